import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Set;

/**
 * Build step: rewrites an AAR's old support-library references to their AndroidX names (Jetifier),
 * for the libraries that were built against the support library (ARouter, vlayout).
 * Usage: java -cp <jetifier jars> build/Jetify.java in.aar out.aar
 */
public class Jetify {
    public static void main(String[] args) {
        // The boolean flags are positional arguments to the Jetifier processor, so their order
        // must match the createProcessor3 signature.
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        // args[0] is the input AAR and args[1] the output; a missing argument throws
        // ArrayIndexOutOfBoundsException here.
        processor.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
