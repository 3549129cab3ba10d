/*
 * Runs Main with the "test" argument while capturing standard output, then checks that the report
 * ends with zero failed cases.
 */
package org.lanrorix.main;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MainTest {
    @Test
    public void miniTestReportsNoFailure() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            Main.main(new String[] {"test"});
        } finally {
            // Restored in finally so later tests print to the real console.
            System.setOut(out);
        }
        String report = buffer.toString();
        assertTrue(report, report.contains(" cases, 0 FAILED"));
    }
}
