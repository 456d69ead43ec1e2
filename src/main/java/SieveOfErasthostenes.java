/*
 * Builds a table for 0..limit where result[n] ends true exactly when n is prime. main times one
 * build for limit 100_000_000.
 */
import java.util.Arrays;

public class SieveOfErasthostenes {
    public static boolean[] sieveIt(int limit){
        final boolean[] result = new boolean[limit+1];
        Arrays.fill(result, true);
        result[0] = false;
        result[1] = false;
        // Stopping at sqrt(limit) suffices, since every composite up to limit has a factor at most
        // its square root.
        for (int i = 2;i <= Math.sqrt(limit); i++){
            if(result[i]){
                // Smaller multiples are already cleared by smaller primes. For example, for i = 3
                // the loop starts at 9, because 6 was cleared by 2.
                int t = i * i;
                while(t <= limit){
                    result[t] = false;
                    t +=i;
                }             
            }
        }
        return result;
    }
    
    public static void main(String[] args) {
        
        long startTime  = System.currentTimeMillis();
        
        sieveIt(100_000_000);
        
        long endTime  = System.currentTimeMillis();
        System.out.println(endTime - startTime);
    }
}
