// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): unrewarded task counts per scene.
package com.cmcm.cmgame.bean;

import java.util.List;

public class ChallengeStatBean {
    public static class StatsBean {
        public static class ScenesBean {
            private int id;
            private int total_unreward_task_count;

            public int getId() {
                return id;
            }

            public int getTotal_unreward_task_count() {
                return total_unreward_task_count;
            }
        }

        private List<ScenesBean> scenes;

        public List<ScenesBean> getScenes() {
            return scenes;
        }
    }

    private CommonRes resp_common;
    private StatsBean stats;

    public CommonRes getResp_common() {
        return resp_common;
    }

    public StatsBean getStats() {
        return stats;
    }
}
