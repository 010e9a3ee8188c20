/*
 * Tests plugins on ProjectBuilder projects, firing the projects-evaluated event or running the
 * task's actions by hand instead of through a real build.
 */
package me.valberen.gradleplugins

import org.gradle.testfixtures.ProjectBuilder
import org.testng.annotations.Test

class PluginsTest {
    @Test
    void pinsJavaToolchainTo17() {
        def project = ProjectBuilder.builder().build()
        project.apply(plugin: Java17Plugin)
        project.apply(plugin: 'java')
        project.gradle.buildListenerBroadcaster.projectsEvaluated(project.gradle)
        assert project.java.toolchain.languageVersion.get().asInt() == 17
    }

    @Test
    void copiesIncludedNotExcludedDocs() {
        def root = ProjectBuilder.builder().build()
        ['a', 'b', 'c'].each {
            // Each child gets a build/openapi.json stub, because the task copies exactly that
            // path.
            new File(ProjectBuilder.builder().withName(it).withParent(root).build().mkdir('build'), 'openapi.json').text = '{}'
        }
        root.apply(plugin: AggregateSpringDocOpenApiDocsPlugin)
        root.aggregateSpringDocOpenApiDocs.include = ['a', 'b']
        // b is both included and excluded, so only a should be copied.
        root.aggregateSpringDocOpenApiDocs.exclude = ['b']
        def task = root.tasks.aggregateSpringDocOpenApiDocs
        task.actions.each { it.execute(task) }
        assert root.file('build/aggregated-springdoc-openapidocs').list() == ['a.json']
    }
}
