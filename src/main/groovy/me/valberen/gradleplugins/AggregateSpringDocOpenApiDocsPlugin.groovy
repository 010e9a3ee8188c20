/*
 * Registers an extension and a task whose action copies each selected subproject's
 * build/openapi.json into the extension's outputDir as <subproject name>.json, reading the
 * extension only when the action runs.
 */
package me.valberen.gradleplugins

import org.gradle.api.Plugin
import org.gradle.api.Project

/**
 * Gradle plugin that copies the SpringDoc OpenAPI docs of the chosen subprojects into one folder.
 */
public class AggregateSpringDocOpenApiDocsPlugin implements Plugin<Project> {
    @Override
    public void apply(Project project) {
        def ext = project.extensions.create('aggregateSpringDocOpenApiDocs', AggregateSpringDocOpenApiDocsPluginExtension)
        project.tasks.register('aggregateSpringDocOpenApiDocs') {
            doLast {
                // A null include selects every subproject, and exclude (null meaning none)
                // overrides include.
                project.subprojects.each { sub ->
                    if ((ext.include == null || sub.name in ext.include) && !(sub.name in (ext.exclude ?: []))) {
                        project.copy {
                            from sub.file('build/openapi.json')
                            into project.file(ext.outputDir)
                            rename { "${sub.name}.json" }
                        }
                    }
                }
            }
        }
    }
}
