/*
 * Declares the membership service calls: query VIP state, check and start login, and push a user's
 * VIP state. Two Gson-mapped data holders carry the user id and the VIP state.
 */
package app.membership;

import android.app.Activity;

/**
 * 会员服务
 */
public interface MembershipApi {

    void requestVipState();

    boolean isLogin();

    void login(Activity activity);

    /**
     * Takes both the user and that user's state, built from the two holder classes below.
     */
    void refreshVipState(UserInfo2 userInfo, VipState state);

    /**
     * 用户信息
     */
    class UserInfo2 {
        /**
         * The serialized name matches the field name, so renaming the field in code keeps the JSON
         * key userId.
         */
        @com.google.gson.annotations.SerializedName("userId")
        public String userId;

        public UserInfo2(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }

    /**
     * 会员状态
     */
    class VipState {
        /**
         * Explicit serialized names keep the JSON keys isVip, deadline and cardType fixed even if
         * these fields are renamed.
         */
        @com.google.gson.annotations.SerializedName("isVip")
        public boolean isVip;
        @com.google.gson.annotations.SerializedName("deadline")
        public long deadline;
        @com.google.gson.annotations.SerializedName("cardType")
        public String cardType;

        /**
         * The constructor argument type is stored as cardType.
         */
        public VipState(boolean isVip, long deadline, String type) {
            this.isVip = isVip;
            this.deadline = deadline;
            this.cardType = type;
        }

        public boolean isVip() {
            return isVip;
        }

        public long getDeadline() {
            return deadline;
        }

        public String getCardType() {
            return cardType;
        }
    }
}
