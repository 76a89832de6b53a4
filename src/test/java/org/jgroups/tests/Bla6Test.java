/*
 * Runs bla6.main with standard output redirected into a buffer, then compares the captured text
 * with three expected lines.
 */
package org.jgroups.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class Bla6Test {

    @Test
    void printsItsListAndMapLines() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush is on, so each println reaches the buffer before it is read.
        System.setOut(new PrintStream(buffer, true));
        try {
            bla6.main(new String[0]);
        } finally {
            // Restored in finally, so later tests print to the real console even if main throws.
            System.setOut(out);
        }
        // %n gives the platform line separator, matching what println writes.
        assertEquals(String.format("list = [3, 4, 5]%nmap = {one=[1, 2, 3]}%nlist = [3, 4, 5]%n"), buffer.toString());
    }
}
