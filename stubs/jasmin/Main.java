/*
 * Replacement for the assembler front end that JasminUtil calls: just the two static assemble
 * forms, each handing the source to ca.mcgill.sable's jasmin.ClassFile and writing
 * <class name>.class into the output directory. Both return true only when assembly had no
 * errors. This file stands in for the original assembler entry point, which no package serves.
 */
package jasmin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Jasmin assembler entry points used by {@code org.lanrorix.util.JasminUtil}.
 */
public class Main {
    /**
     * Assembles the file srcDir + fileName.
     *
     * @param outDir directory the class file is written to
     * @param srcDir directory of the source file
     * @param fileName name of the source file
     * @return true if assembly had no errors
     */
    public static boolean assemble(String outDir, String srcDir, String fileName) {
        try (InputStream in = new FileInputStream(new File(srcDir, fileName))) {
            return assemble(outDir, fileName, in);
        } catch (Exception e) {
            System.err.println("jasmin.Main->assemble(String,String,String) - " + e.toString());
            return false;
        }
    }

    /**
     * Assembles the source read from a stream.
     *
     * @param outDir directory the class file is written to
     * @param name name of the source, used in error messages
     * @param in the assembly source
     * @return true if assembly had no errors
     */
    public static boolean assemble(String outDir, String name, InputStream in) {
        try {
            ClassFile classFile = new ClassFile();
            classFile.readJasmin(in, name, false);
            if (classFile.errorCount() > 0) {
                return false;
            }
            File out = new File(outDir, classFile.getClassName().replace('.', '/') + ".class");
            try (FileOutputStream fout = new FileOutputStream(out)) {
                classFile.write(fout);
            }
            return true;
        } catch (Exception e) {
            System.err.println("jasmin.Main->assemble(String,String,InputStream) - " + e.toString());
            return false;
        }
    }
}
