/*
 * Builds a Gradle project in memory over a given or temporary directory, configures it with
 * BuildScript, then prints what the script left behind. It prints the repositories, the
 * dependencies declared in each configuration, the JavaFX extension's version and modules, the
 * main class and the script's return value. The test calls configure on its own project, and main
 * reads everything back only after configure returns.
 */
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.gradle.api.Project;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.tasks.JavaExec;
import org.gradle.testfixtures.ProjectBuilder;
import org.openjfx.gradle.JavaFXOptions;

// The start: does Gradle's part for BuildScript and prints what it configured.
public class RunBuildScript {

    public static void main(String[] args) throws IOException {
        // The first argument, if given, is the project directory; otherwise a fresh temporary
        // directory prefixed build-script is created, so a run with no arguments leaves existing
        // builds alone.
        File dir = args.length > 0 ? new File(args[0]) : Files.createTempDirectory("build-script").toFile();
        Project project = ProjectBuilder.builder().withProjectDir(dir).build();
        Object result = configure(project);
        for (ArtifactRepository repository : project.getRepositories()) {
            // The cast requires every repository the script adds to be a Maven repository; any
            // other kind throws ClassCastException here.
            System.out.println("repository " + repository.getName() + " " + ((MavenArtifactRepository) repository).getUrl());
        }
        for (Configuration configuration : project.getConfigurations()) {
            for (Dependency dependency : configuration.getDependencies()) {
                System.out.println(configuration.getName() + " " + coordinates(dependency));
            }
        }
        // getByType throws if the JavaFX plugin is absent, which is why configure applies it
        // before running the script.
        JavaFXOptions javafx = project.getExtensions().getByType(JavaFXOptions.class);
        System.out.println("javafx " + javafx.getVersion() + " " + javafx.getModules());
        System.out.println("mainClassName " + project.property("mainClassName"));
        // The run task is added by the application plugin, and its main is read back to check that
        // the script's mainClassName reached it.
        System.out.println("run task main " + ((JavaExec) project.getTasks().getByName("run")).getMain());
        System.out.println("run() returned " + result);
        // Gradle leaves a non-daemon thread behind.
        System.exit(0);
    }

    /**
     * A missing part prints as null, so a dependency without a version gives
     * org.junit.jupiter:junit-jupiter-engine:null.
     */
    static String coordinates(Dependency dependency) {
        return dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion();
    }

    // Applies the plugins that a build.gradle names before its body, then runs the script on the project.
    static Object configure(Project project) {
        // Plugins go first because the script's testImplementation call and its javafx settings
        // only resolve once these plugins have added their configurations and extension.
        project.getPluginManager().apply("application");
        project.getPluginManager().apply("org.openjfx.javafxplugin");
        BuildScript script = new BuildScript();
        // init must come before run; it gives the script the project and the service registry
        // reached through the ProjectInternal cast.
        script.init(project, ((ProjectInternal) project).getServices());
        return script.run();
    }
}
