//Тест на одном ядре

public class SingleCorePrimeTest {
    
    /**
     * Uses trial division by each del from 2 up to sqrt(num). For example, 25 is tested with 2 to
     * 5 and fails at 5.
     */
    public static boolean isPrime(int num){
        if (num < 2)
            return false;
        for (int del = 2; del <= Math.sqrt(num); del++){
            if(num % del == 0)
                return false;
        }
        return true;
    }
    
    /**
     * Times an isPrime check of every number from 2 to 10_000_000, discarding the results.
     */
    public static void main(String[] args){        
        int limit = 10_000_000;        
        long startTime = System.currentTimeMillis();       
        for(int i = 2; i <= limit; i++)
            isPrime(i);              
        long endTime = System.currentTimeMillis();        
        System.out.println(endTime - startTime);
    }
}
