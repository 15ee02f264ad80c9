/*
 * Counts how many config sections fall into a non-normal A/B bucket and logs the result under the
 * "abtrepter" tag. A remote update reaches AbUpdateListener, which calls reportAfterUpdate; that
 * schedules a ReportAbTestTask, and the task calls back into doReportAbTestResult. A run is
 * skipped when the last completed run, saved in preferences, was within the past minute.
 */
package app.abtest;

import app.config.ConfigInfo;
import app.config.ConfigStore;
import app.abtest.config.ConfigUpdater;
import app.abtest.strategy.AbTestDecider;
import app.abtest.strategy.AbTestType;
import app.log.LogFacade;
import app.quavavo.util.ExecutorUtils;
import app.quavavo.util.SpHelper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AbTestReporter {
    public static void registerUpdateListener() {
        ConfigUpdater.getInstance().addListener(new AbUpdateListener());
    }

    public static void reportAbTestResult() {
        doReportAbTestResult();
    }

    public static void reportAfterUpdate() {
        scheduleReport();
    }

    /**
     * 上报策略， 推迟一段时间上报
     */
    public static void scheduleReport() {
        // The delay is 5000 ms, which lets the just-finished update settle before sections are
        // read.
        ExecutorUtils.scheduleDelayed(new ReportAbTestTask(), 5000L);
    }

    public static void doReportAbTestResult() {
        LogFacade.info("abtrepter", "start to report");
        String reason;
        // A missing timestamp reads as 0, so the first run always passes. For example, a run 30
        // 000 ms after the last saved time is skipped, and one 61 000 ms after it proceeds.
        if (System.currentTimeMillis() - SpHelper.getLong("report_ab_test_result_time", 0L) <= 60000L) {
            reason = "not in timing limit";
        } else {
            ConcurrentHashMap<Integer, ConcurrentHashMap<String, List<ConfigInfo>>> sections =
                    ConfigStore.getInstance().getSectionsByType();
            if (sections == null || sections.isEmpty()) {
                reason = "map empty";
            } else {
                // The outer map is copied before the lookup. Only group 3 is read, which is the
                // same section type AbTestDecider uses for key_ratio.
                ConcurrentHashMap<String, List<ConfigInfo>> map = new ConcurrentHashMap<>(sections).get(3);
                if (map == null || map.isEmpty()) {
                    reason = "data empty";
                } else {
                    int totalLabel = 0;
                    for (Map.Entry<String, List<ConfigInfo>> entry : map.entrySet()) {
                        String key = entry.getKey();
                        // Only keys with the section_ prefix hold A/B entries; any other key in
                        // the group is ignored.
                        if (!key.startsWith("section_")) {
                            continue;
                        }
                        List<ConfigInfo> dataList = entry.getValue();
                        if (dataList.isEmpty()) {
                            return;
                        }

                        for (ConfigInfo data : dataList) {
                            // Passing true makes the decider use the bucket cached per section.
                            // Counting therefore reuses each section's earlier draw instead of
                            // drawing a new one.
                            AbTestType type = AbTestDecider.getAbType(data.getSection(), true);
                            if (type != AbTestType.TYPE_NORMAL) {
                                totalLabel++;
                            }
                        }
                    }
                    // The time is saved only after a full pass, so an early exit leaves the
                    // one-minute window unchanged.
                    SpHelper.putLong("report_ab_test_result_time", System.currentTimeMillis());
                    reason = "finish report " + totalLabel;
                }
            }
        }

        LogFacade.info("abtrepter", reason);
    }
}
