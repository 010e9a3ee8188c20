// Stand-in for Gradle, not served here: builds the projects in folder args[0] and runs task args[1].
import org.gradle.testfixtures.ProjectBuilder

def root = ProjectBuilder.builder().withProjectDir(new File(args[0])).build()
def all = [root] + root.projectDir.listFiles().findAll { new File(it, 'build.gradle').file }.collect {
    ProjectBuilder.builder().withName(it.name).withProjectDir(it).withParent(root).build()
}
all.each { it.apply(from: it.file('build.gradle')) }
root.gradle.buildListenerBroadcaster.projectsEvaluated(root.gradle)
def task = root.tasks.getByName(args[1])
task.actions.each { it.execute(task) }
System.exit(0)
