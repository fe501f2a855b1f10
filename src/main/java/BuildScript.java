/*
 * Runs a Gradle project build script as a Groovy script object. run() calls the repositories,
 * dependencies and javafx blocks in that order, passing each its own closure, and then sets
 * mainClassName. Every dynamic call goes through a static, softly cached array of call sites whose
 * names are filled in by index, so the indexes used in run() must match those set in
 * $createCallSiteArray_1. The meta class lookup is kept in a static field and reused.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class BuildScript extends ProjectScript implements ScriptOrigin {

    private static final String originalClassName = "_BuildScript_";

    private static final String contentHash = "e6d3c121017568c2d3f7c5ddd2c36c75";

    public String getOriginalClassName() {
        return originalClassName;
    }

    public String getContentHash() {
        return contentHash;
    }

    public BuildScript() {
        super();
        // Called only to fill the call-site cache early; the returned array is ignored.
        BuildScript.$getCallSiteArray();
    }

    public Object run() {
        CallSite[] sites = BuildScript.$getCallSiteArray();
        try {
            sites[0].callCurrent(this, new RunClosure1(this, this));
            sites[1].callCurrent(this, new RunClosure2(this, this));
            sites[2].callCurrent(this, new RunClosure3(this, this));
            String mainClass = "org.mou.Main";
            // Sets mainClassName on this script through Groovy property dispatch; the same string
            // is also the script's return value.
            ScriptBytecodeAdapter.setGroovyObjectProperty(mainClass, BuildScript.class, this, "mainClassName");
            return mainClass;
        } catch (Throwable t) {
            // Rethrows checked failures from the dynamic calls as unchecked, since run() declares
            // no exceptions.
            throw UncheckedException.throwAsUncheckedException(t);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // Only the exact class uses the cached ClassInfo; a subclass gets its own meta class.
        if (this.getClass() != BuildScript.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo info = $staticClassInfo;
            if (info == null) {
                $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
            }

            return info.getMetaClass();
        }
    }

    private static void $createCallSiteArray_1(String[] names) {
        // Indexes 0 to 2 here are sites[0] to sites[2] in run(), so reordering these names changes
        // which block receives each closure.
        names[0] = "repositories";
        names[1] = "dependencies";
        names[2] = "javafx";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[3];
        $createCallSiteArray_1(names);
        return new CallSiteArray(BuildScript.class, names);
    }

    // Call sites are cached in a soft reference and rebuilt once it has been cleared.
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray siteArray;
        // The soft reference is read only once, into siteArray, so being cleared after the check
        // cannot yield null.
        if ($callSiteArray == null || (siteArray = (CallSiteArray) $callSiteArray.get()) == null) {
            siteArray = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference(siteArray);
        }

        return siteArray.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray originalSiteArray = $createCallSiteArray();
        Instrumented.groovyCallSites(originalSiteArray);
        return originalSiteArray;
    }

    private static SoftReference $callSiteArray;

    private static ClassInfo $staticClassInfo;

    public static transient boolean __$stMC;
}
