/*
 * Counts primes in [0, end] by splitting it into contiguous ranges, one per worker thread, and
 * times the parallel run. Each range becomes a FutureTask, run on a fixed pool sized to the thread
 * count, that tests every number with SingleCorePrimeTest.isPrime. After shutdown the code waits
 * for all tasks, then sums their counts. main repeats the count with 1, 2, 4 and 8 threads.
 */
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class MultipleCorePrimeTest {
    
     public static void count(final int end, int cores) throws InterruptedException, TimeoutException {
        ExecutorService ex = Executors.newFixedThreadPool(cores);        
        List<FutureTask<Integer>> futures = new ArrayList<>();
        long startTime = System.currentTimeMillis();
        for (int i = 1; i <= cores; i++){
            
            // Each range is end / cores wide. For end = 100_000_000 and cores = 8 the width is
            // 12_500_000, so thread 1 gets [0, 12_499_999].
            final int start = (i-1) * (end / cores);//рассчитываем интервалы для одного потока
            // The last range absorbs the remainder. For end = 10 and cores = 3 the ranges are [0,
            // 2], [3, 5] and [6, 10].
            final int end_ = i != cores?i * (end / cores) - 1:end;//для последнего потока берем оставшееся число
            FutureTask<Integer> task = new FutureTask<>(new Callable<Integer>(){
                @Override
                public Integer call(){
                    int count = 0;
                    for (int i = start; i <= end_; i++){
                        if(SingleCorePrimeTest.isPrime(i))
                            count ++;
                    }
                    return count;
                }
            });
            futures.add(task);
            ex.submit(task);
        }        
        // Shutdown lets already submitted tasks finish but accepts no more, which awaitTermination
        // below needs in order to return true.
        ex.shutdown();        
        // If the tasks take longer than ten minutes, nothing is printed for this thread count.
        if(!ex.awaitTermination(10, TimeUnit.MINUTES))
            throw new TimeoutException();
        
        // The timing covers the task work only, not the summing below.
        long endTime = System.currentTimeMillis();
        int count = 0;
        for(int i = 0; i < futures.size(); i++){
            try {
                // All tasks are done by now, so get returns at once. A task that failed has its
                // exception printed and adds nothing to the count.
                count += futures.get(i).get();
            } catch (InterruptedException ex1) {
                ex1.printStackTrace();
            } catch (ExecutionException ex1) {
                ex1.printStackTrace();
            }
        }
        System.out.println(cores + " thread duration for interval [2, " + end + "] is " + (endTime - startTime)+ " ms" + "\n" + count + " primes");
        
    }

    public static void main(String[] args) {
        try {
            count(100_000_000, 1);
            count(100_000_000, 2);
            count(100_000_000, 4);
            count(100_000_000, 8);
        } catch (Exception ex) {
            ex.printStackTrace();
            
        }
    }
}
