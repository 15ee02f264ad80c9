/*
 * Named executor task that runs the A/B result report. AbTestReporter schedules it five seconds
 * after an update.
 */
package app.abtest;

import app.quavavo.util.ExecutorUtils;

public final class ReportAbTestTask implements ExecutorUtils.NamedTask {

    @Override
    public String getTaskName() {
        return "reportAbTestResult";
    }

    @Override
    public void run() {
        AbTestReporter.reportAbTestResult();
    }
}
