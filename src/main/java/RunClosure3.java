import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;
import java.util.List;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class RunClosure3 extends Closure implements GeneratedClosure, ScriptOrigin {
    private static final String originalClassName = "_BuildScript_$_run_closure3";

    private static final String contentHash = "826e766feb78cf0062d9009c98fa3798";

    public String getOriginalClassName() {
        return originalClassName;
    }

    public String getContentHash() {
        return contentHash;
    }

    public RunClosure3(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        RunClosure3.$getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        RunClosure3.$getCallSiteArray();
        ScriptBytecodeAdapter.setGroovyObjectProperty("16", RunClosure3.class, this, "version");
        List modules = ScriptBytecodeAdapter.createList(new Object[]{"javafx.controls", "javafx.fxml"});
        ScriptBytecodeAdapter.setGroovyObjectProperty(modules, RunClosure3.class, this, "modules");
        return modules;
    }

    @Generated
    public Object doCall() throws Throwable {
        RunClosure3.$getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != RunClosure3.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo info = $staticClassInfo;
            if (info == null) {
                $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
            }

            return info.getMetaClass();
        }
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[0];
        return new CallSiteArray(RunClosure3.class, names);
    }

    // Call sites are cached in a soft reference and rebuilt once it has been cleared.
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray siteArray;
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
