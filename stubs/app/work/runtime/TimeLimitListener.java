// Stand-in for WorkManager's WorkTimer time-limit listener type, under the name the merged
// WorkTimer uses; the timer runnable hands an expired spec to TimedWorkHandler.stopWork().
package app.work.runtime;

public interface TimeLimitListener {
}
