/*
 * Reports storage usage with four long fields. scheduleCollect queues a SpaceInfoTask to run
 * later; reportTo and reportSpaceUsage fill the fields and upload them.
 */
package app.report.event;

import android.content.Context;

import app.quavavo.util.ExecutorUtils;

public class SpaceUsageEvent extends BaseEvent {
    public SpaceUsageEvent() {
        super("gamemoneysdk_space_collect");
    }

    public static void reportTo(SpaceUsageEvent e, long j2, long j3, long j4, long j5) {
        e.reportSpaceUsage(j2, j3, j4, j5);
    }

    public static void scheduleCollect(Context context) {
        // The task runs on ExecutorUtils after a delay of 3000 ms.
        ExecutorUtils.scheduleDelayed(new SpaceInfoTask(context), 3000L);
    }

    public final SpaceUsageEvent setDataDirUsed(long val) {
        set("data_dir_used", val);
        return this;
    }

    /**
     * fileCount is stored under first_dir_used and maxNodeDepth under first_dir_num, so the keys
     * do not follow the parameter names.
     */
    public final void reportSpaceUsage(long dataDirUsed, long fileCount, long maxNodeDepth, long leftSpace) {
        setDataDirUsed(dataDirUsed);
        setFirstDirUsed(fileCount);
        setFirstDirNum(maxNodeDepth);
        setLeftSpaceSize(leftSpace);
        report();
    }

    public final SpaceUsageEvent setFirstDirNum(long val) {
        set("first_dir_num", val);
        return this;
    }

    public final SpaceUsageEvent setFirstDirUsed(long val) {
        set("first_dir_used", val);
        return this;
    }

    public final SpaceUsageEvent setLeftSpaceSize(long val) {
        set("left_space_size", val);
        return this;
    }
}
