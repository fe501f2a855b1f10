/*
 * Checks what BuildScript does to a project once both plugins are applied: the repository it adds,
 * the dependencies it declares in each configuration, the JavaFX settings and the main class.
 * runScript configures one shared project before any test, and every test but the last only reads
 * that project. The last test runs the script on a project with no plugins applied and expects
 * Groovy's missing-method error to come through.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import groovy.lang.MissingMethodException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.gradle.api.Project;
import org.gradle.api.artifacts.ArtifactRepositoryContainer;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.tasks.JavaExec;
import org.gradle.testfixtures.ProjectBuilder;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.openjfx.gradle.JavaFXOptions;

class BuildScriptTest {

    /**
     * Shared by all tests and configured once in runScript, so no test may change it without
     * affecting the others.
     */
    private static Project project;

    /**
     * What the script's run returned, checked in setsTheMainClass.
     */
    private static Object result;

    @BeforeAll
    static void runScript() {
        project = ProjectBuilder.builder().build();
        result = RunBuildScript.configure(project);
    }

    /**
     * Lists the group:name:version of each dependency declared in the named configuration;
     * getByName throws if no configuration has that name.
     */
    private static List<String> declared(String configuration) {
        List<String> coordinates = new ArrayList<>();
        for (Dependency dependency : project.getConfigurations().getByName(configuration).getDependencies()) {
            coordinates.add(RunBuildScript.coordinates(dependency));
        }
        return coordinates;
    }

    @Test
    void addsMavenCentral() {
        // Exactly one repository is expected, so any extra repository the script adds fails this
        // test.
        assertEquals(1, project.getRepositories().size());
        MavenArtifactRepository repository = (MavenArtifactRepository) project.getRepositories().get(0);
        assertEquals(ArtifactRepositoryContainer.DEFAULT_MAVEN_CENTRAL_REPO_NAME, repository.getName());
        assertEquals(ArtifactRepositoryContainer.MAVEN_CENTRAL_URL, repository.getUrl().toString());
    }

    @Test
    void declaresTheThreeDependencies() {
        assertEquals(Arrays.asList("org.junit.jupiter:junit-jupiter-api:5.6.0"), declared("testImplementation"));
        // The engine has no version, so coordinates prints null in its place.
        assertEquals(Arrays.asList("org.junit.jupiter:junit-jupiter-engine:null"), declared("testRuntimeOnly"));
        assertEquals(Arrays.asList("org.tensorflow:tensorflow-core-platform:0.3.1"), declared("compile"));
    }

    @Test
    void configuresJavaFx() {
        JavaFXOptions javafx = project.getExtensions().getByType(JavaFXOptions.class);
        assertEquals("16", javafx.getVersion());
        assertEquals(Arrays.asList("javafx.controls", "javafx.fxml"), javafx.getModules());
        // The two requested modules turn into four implementation dependencies, with base and
        // graphics ahead of controls and fxml, all at the extension's version 16.
        assertEquals(Arrays.asList("org.openjfx:javafx-base:16", "org.openjfx:javafx-graphics:16",
                "org.openjfx:javafx-controls:16", "org.openjfx:javafx-fxml:16"), declared("implementation"));
        // The block sets the extension's version, not the project's.
        assertEquals(Project.DEFAULT_VERSION, project.getVersion());
    }

    @Test
    void setsTheMainClass() {
        // run returns the same name the script gives mainClassName, and the application plugin
        // passes that name on to the run task.
        assertEquals("org.mou.Main", result);
        assertEquals("org.mou.Main", project.property("mainClassName"));
        assertEquals("org.mou.Main", ((JavaExec) project.getTasks().getByName("run")).getMain());
    }

    @Test
    void rethrowsWhatGradleThrowsWhenAPluginIsMissing() {
        // A project with no plugins applied, so the script's testImplementation call has no
        // configuration to resolve against.
        Project bare = ProjectBuilder.builder().build();
        BuildScript script = new BuildScript();
        script.init(bare, ((ProjectInternal) bare).getServices());
        // The exception comes out of run unchanged and names the dependency method that Groovy
        // could not find.
        MissingMethodException missing = assertThrows(MissingMethodException.class, script::run);
        assertEquals("testImplementation", missing.getMethod());
    }
}
