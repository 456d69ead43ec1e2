/*
 * Tests three prime routines with JUnit: trial-division isPrime against fixed primes and
 * non-primes, the sieve against isPrime for every index up to 10,000, and the threaded count by
 * reading what it prints to standard output.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;

public class PrimesTest {

    @Test
    public void isPrimeAcceptsPrimesAndRejectsTheRest() {
        // 2_147_483_647 is Integer.MAX_VALUE, which is itself prime.
        for (int p : new int[] {2, 3, 97, 2_147_483_647})
            assertTrue(p + " is prime", SingleCorePrimeTest.isPrime(p));
        // 49 and 7921 are squares of primes: the divisor equals the square root
        for (int n : new int[] {-7, 0, 1, 4, 49, 7921, 100_000_000})
            assertFalse(n + " is not prime", SingleCorePrimeTest.isPrime(n));
    }

    @Test
    public void sieveMarksExactlyThePrimes() {
        boolean[] sieve = SieveOfErasthostenes.sieveIt(10_000);
        // The array holds limit + 1 entries, so index 10,000 itself is checked.
        assertEquals(10_001, sieve.length);
        for (int i = 0; i < sieve.length; i++)
            assertEquals(String.valueOf(i), SingleCorePrimeTest.isPrime(i), sieve[i]);
    }

    @Test
    public void countPrintsThePrimesUpToEndInclusive() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush pushes each println into the buffer as it happens.
        System.setOut(new PrintStream(printed, true));
        try {
            // 97 is prime and falls in the last thread's interval, the one that takes the remainder
            MultipleCorePrimeTest.count(97, 4);
        } finally {
            // Restoring in finally keeps later tests printing to the console even if count throws.
            System.setOut(out);
        }
        // Splitting on \R accepts any line-break style, and the output must contain a whole line
        // equal to "25 primes", the number of primes from 2 to 97.
        assertTrue(printed.toString(), Arrays.asList(printed.toString().split("\\R")).contains("25 primes"));
    }
}
