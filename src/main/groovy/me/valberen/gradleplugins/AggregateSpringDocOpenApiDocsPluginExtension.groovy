package me.valberen.gradleplugins

/**
 * Settings for the aggregate SpringDoc OpenAPI docs Gradle plugin.
 */
public class AggregateSpringDocOpenApiDocsPluginExtension {
    
    /**
     * Both arrays stay null unless the build script assigns them.
     */
    String[] exclude
    String[] include
    /**
     * A plain relative path string by default, not a File.
     */
    String outputDir = "build/aggregated-springdoc-openapidocs"
    
}
