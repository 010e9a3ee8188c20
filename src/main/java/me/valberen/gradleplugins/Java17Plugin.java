package me.valberen.gradleplugins;

import org.gradle.api.Plugin;
import org.gradle.api.Project;
import org.gradle.api.plugins.JavaPlugin;
import org.gradle.api.plugins.JavaPluginExtension;
import org.gradle.jvm.toolchain.JavaLanguageVersion;
import org.gradle.jvm.toolchain.JavaToolchainSpec;

/**
 * Gradle plugin that pins the Java toolchain language version to 17 for a project using the Java
 * plugin; projects without it are left unchanged.
 */
public class Java17Plugin implements Plugin<Project> {
    @Override
    public void apply(Project project) {
        // Wait until all projects are evaluated so the Java plugin, if any, is already applied.
        project.getGradle().projectsEvaluated(gradle -> {
            // Checked inside the callback, so a Java plugin applied after this one still counts.
            if (project.getPlugins().hasPlugin(JavaPlugin.class)) {
                project.getLogger().info("[Plugins] Applying Java 17 toolchain for project {}.", project.getName());

                JavaPluginExtension javaPluginExtension =
                        project.getExtensions().getByType(JavaPluginExtension.class);
                JavaToolchainSpec toolchain = javaPluginExtension.getToolchain();

                // Only the language version is constrained, so Gradle may pick any vendor or
                // implementation offering Java 17.
                toolchain.getLanguageVersion().set(JavaLanguageVersion.of(17));
            } else {
                project.getLogger().info("[Plugins] Skipping applying Java 17 toolchain for project {} as it is not a Java project", project.getName());
            }
        });
    }

}
