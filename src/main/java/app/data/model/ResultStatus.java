/*
 * Status holder preset to code -1 and a no-records message.
 */
package app.data.model;

public class ResultStatus {
    public int code;

    public String msg;

    public ResultStatus() {
        code = -1;
        msg = "暂无相关记录";
    }
}
