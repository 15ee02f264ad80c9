/*
 * Turns a two-part colon result into a restart plus a video-ad success on the owner's activity,
 * for example "a:5" becomes ("a", "5").
 */
package app.signin.redpacket

class ColonSplitHandler(val owner: TaskCompleteHandler) : (String) -> Unit {
    override fun invoke(resultValue: String) {
        val data = resultValue.split(":")
        if (data.isEmpty()) return
        if (data.size == 2) {
            owner.activity.start()
            owner.activity.videoAdvSuccess(data[0], data[1])
        }
    }
}
