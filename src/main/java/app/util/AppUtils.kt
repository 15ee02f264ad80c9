/*
 * Groups stateless Android helpers: clipboard read and write, file copy, bitmap saving and view
 * capture, APK install, colour parsing, a shop-badge span, and formatters for times, counts and
 * tag styles. formatDisplayTime hands older times to multiSendTimeToStr, which uses getWeekDayStr,
 * and updateToSystemAlbum relies on copy. saveBitmap, updateToSystemAlbum and getVipDrawable reach
 * app-wide objects (BaseApp's image cache directory, AppInfo's context) instead of taking them as
 * arguments. Errors are mostly printed and swallowed, so callers usually get an empty string,
 * false or nothing back rather than an exception.
 */
package app.util

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.text.style.ReplacementSpan
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.graphics.RectF
import android.graphics.Paint
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.core.content.FileProvider

import app.core.base.BaseApp
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.hjq.toast.ToastUtils

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ExecutionException

/**
 * Singleton with no fields, so calls share no state except the global ToastUtils gravity that
 * toast sets.
 */
object AppUtils {
    /**
     * 拷贝文本 到剪切板
     * @param context
     * @param txt 文本内容
     */
    fun CopyTxtToClipboard(context: Context, txt : String ) {
        //获取剪贴板管理器：
        var cm : ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建普通字符型ClipData
        var mClipData = ClipData.newPlainText("Label", txt)
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData)
        // The clipboard is written even for empty text; only the confirmation toast is skipped.
        if(txt.length > 0)
        {
            Toast.makeText(context,"文本已复制到粘贴板",Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Copies source into target in 1 KB chunks, creating or truncating target; any exception is
     * printed and swallowed, so callers get no signal and target may be partial or absent.
     */
    fun  copy(source:File, target:File){
        var fileInputStream:FileInputStream?=null
        var fileOutputStream:FileOutputStream?=null
        try {
            // 建立文件输入输出流
            fileInputStream=FileInputStream(source)
            fileOutputStream=FileOutputStream(target)
            //定义byte   数组  用于  存放  读取到的字节
            val bytes=ByteArray(1024)
            while (true  ){
                // 读---源文件中
                val len = fileInputStream.read(bytes)
                // read returns -1 at end of stream; writing only len bytes keeps a short last
                // chunk from carrying stale bytes of the previous one.
                if (len>0){
                    // 写---到目标文件中，只写本次读到的字节
                    fileOutputStream.write(bytes, 0, len)
                }else {
                    break
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }finally {
            // Both streams are closed whether copying succeeded or not; either may still be null
            // if its constructor threw.
            try{
                // 轮流关闭  文件流
                fileInputStream?.close()
                fileOutputStream?.close()
            }catch (e:IOException){
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取时间字符串：当天显示时分，昨天显示“昨天”，再往前5天之内显示星期几，
     * 今年之内显示 月/日 时分，更早显示 年/月/日 时分
     * @param timeNum 时间戳（10位为秒，否则为毫秒）
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    fun multiSendTimeToStr(timeNum: Long): String {
        // Zero yields an empty string; a value with exactly 10 digits is read as seconds and
        // multiplied by 1000, any other length is taken as milliseconds.
        return if (timeNum == 0L) "" else {
            var timeInMillis2 = Calendar.getInstance()
            if ("".plus(timeNum.toString()).length == 10) { //10位的时间戳
                timeInMillis2.timeInMillis = timeNum * 1000
            } else {
                timeInMillis2.timeInMillis = timeNum
            }
            val formatToDate = timeInMillis2.time

            //------------------------------------------
            //当天                  HH:mm
            //------------------------------------------
            //昨天(自然日)           昨天
            //------------------------------------------
            //再往前5天之内          星期几
            //------------------------------------------
            //这一年                M/d HH:mm
            //------------------------------------------
            //更早的年份             yyyy/M/d HH:mm
            //------------------------------------------
            val today = Calendar.getInstance()
            // today is moved to local midnight; each later step shifts this same Calendar, so the
            // branches below must run in this order.
            today[Calendar.HOUR_OF_DAY] = 0
            today[Calendar.MINUTE] = 0
            today[Calendar.SECOND] = 0
            today[Calendar.MILLISECOND] = 0

            // before is strict: a time exactly at midnight falls to the yesterday branch, while
            // any later time, future ones included, shows HH:mm.
            if (today.before(timeInMillis2)) {
                val sdf = SimpleDateFormat("HH:mm")
                return sdf.format(formatToDate)
            }

            //昨天
            today.add(Calendar.DAY_OF_MONTH, -1)
            // today now holds yesterday's midnight, so anything from then until today's midnight
            // returns 昨天.
            if (today.before(timeInMillis2)) {
                val sdf = SimpleDateFormat("HH:mm")
                return "昨天"
            }

            //5天之内
            today.add(Calendar.DAY_OF_MONTH, -5)
            // today now sits at midnight six days back, so times from then up to yesterday's
            // midnight give a weekday name.
            if (today.before(timeInMillis2)) {
                return getWeekDayStr(timeInMillis2.get(Calendar.DAY_OF_WEEK))
            }

            //这一年
            today[Calendar.DAY_OF_MONTH] = 1
            today[Calendar.MONTH] = Calendar.JANUARY
            if (today.before(timeInMillis2)) {
                val f1Sdf = SimpleDateFormat("M/d ")
                val f2Sdf = SimpleDateFormat("HH:mm")
                return f1Sdf.format(formatToDate) + f2Sdf.format(formatToDate)
            }

            //更早的年份
            val f1Sdf = SimpleDateFormat("yyyy/M/d ")
            val f2Sdf = SimpleDateFormat("HH:mm")
            f1Sdf.format(formatToDate) + f2Sdf.format(formatToDate)
        }
    }

    /**
     * Maps a Calendar DAY_OF_WEEK constant to its Chinese name; any other value, e.g. 0, gives an
     * empty string.
     */
    fun getWeekDayStr(DayOfWeek: Int): String {
        return when (DayOfWeek) {
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            Calendar.SUNDAY -> "星期日"
            else -> ""
        }
    }

    /**
     * 根据与当前时间的差值显示不同格式的时间：
     * 今年之前 -> yyyy年MM月dd日；1分钟之内 -> 刚刚；1小时之内 -> x分钟前；
     * 今天之内 -> x小时前；昨天 -> 昨天  HH:mm；其余交给 multiSendTimeToStr
     * @param createTime 时间字符串
     * @param time_format 解析格式，为空时用 yyyy-MM-dd HH:mm:ss
     */
    fun formatDisplayTime(createTime: String?, time_format: String?): String {
        if (createTime == null) return ""
        // Only null falls back to the default pattern; an empty string is passed to
        // SimpleDateFormat as is.
        var format = time_format ?: "yyyy-MM-dd HH:mm:ss"
        var date: Date?
        try {
            // A parse failure throws ParseException, caught below and turned into an empty result.
            date = SimpleDateFormat(format).parse(createTime)
            val now = Date()
            val simpleYear = SimpleDateFormat("yyyy")
            // Formatting now as a year and parsing it back yields local January 1, 00:00, of this
            // year.
            var firstThisYear = simpleYear.parse(simpleYear.format(now))
            val firstToYear = Date(firstThisYear.time)

            val simpleDay = SimpleDateFormat("yyyy-MM-dd")
            // The same round trip at day precision gives today's local midnight; yesterday is that
            // minus a fixed 24 hours.
            var firstThisDay = simpleDay.parse(simpleDay.format(now))
            val targetDay = Date(firstThisDay.time)
            val yesterday = Date(firstThisDay.time - (24 * 60 * 60 * 1000))
            val sdf = SimpleDateFormat("MM月dd日")
            if (date != null) {
                // date1 is the age in ms; a future date in this year has a negative age and so
                // returns 刚刚.
                val date1 = now.time - date.time
                if (date.before(firstToYear)) {
                    return SimpleDateFormat("yyyy年MM月dd日").format(date)
                } else if (date1 < 60 * 1000) {
                    return "刚刚"
                } else if (date1 < 60 * 60 * 1000) {
                    // Long division truncates before ceil runs, so 150,000 ms gives 2 and prints
                    // 2分钟前.
                    var minsnum = Math.ceil((date1 / (60 * 1000)).toDouble())
                    return "${minsnum.toInt().toString()}分钟前"
                } else if (date1 < 24 * 60 * 60 * 1000 && date.after(targetDay)) {
                    // Reached only for times after today's midnight; 9,000,000 ms truncates to
                    // 2小时前.
                    var minsnum = Math.ceil((date1 / (60 * 60 * 1000)).toDouble())
                    return "${minsnum.toInt().toString()}小时前"
                } else if (date.after(yesterday) && date.before(targetDay)) {
                    return "昨天  " + SimpleDateFormat("HH:mm").format(date)
                } else {
                    // Older times go on as seconds; the 10-digit rule in multiSendTimeToStr turns
                    // them back into ms, dropping the millisecond part.
                    return multiSendTimeToStr(date.time / 1000)
                }
            } else {
                return ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 获取当前应用版本信息
     * @param context 上下文对象
     * @param listener (versionName,versionCode)
     */
    fun getAppVersionName(context: Context,listener:(String, Int)->Unit){
        // The listener runs only on success; if the lookup throws, e.g. NameNotFoundException, it
        // is never called.
        try {
            val packageManager =
                context.packageManager// ---get the package info---
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            // versionName may be null in PackageInfo, so it becomes an empty string.
            listener.invoke(packageInfo.versionName ?: "",packageInfo.versionCode)
        } catch (e: Exception) {
            return
        }
    }

    /**
     * 获取剪切板
     */
    fun getClipboard(context: Context): String {
        val cm =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clipData = cm?.primaryClip
        val item = clipData?.getItemAt(0)
        val txt = item?.text?.toString() ?: ""
        return txt
    }


    /**
     * 安装下载好的apk
     * @param context 上下文对象
     * @param apkFile 目标文件
     */
    fun installAPK(context: Context, apkFile: File): Boolean {
        // Returns false only for a missing file; otherwise true whether or not an installer
        // activity was found.
        if (apkFile.exists()) {
            val intent = Intent(Intent.ACTION_VIEW)
            // From Android 7 file URIs cannot be shared with other apps, so a FileProvider content
            // URI with a read grant is used; the authority must match a FileProvider the app
            // declares, or getUriForFile throws IllegalArgumentException.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //Granting Temporary Permissions to a URI
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                //provider authorities
                val apkUri = FileProvider.getUriForFile(
                    context.applicationContext,
                    context.packageName + ".fileProvider", apkFile
                )
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
            } else {
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive")
                // NEW_TASK is required because the activity is started from the application
                // context, not an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // Checking for a handler first keeps startActivity from throwing
            // ActivityNotFoundException.
            if (context.applicationContext.packageManager.queryIntentActivities(intent, 0).size > 0) {
                context.applicationContext.startActivity(intent)
            }
            return true
        }
        return false
    }

    /**
     * 按指定格式格式化毫秒时间戳
     *
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    fun getDateTimeFromMillisecond(millisecond: Long?,format:String): String {
        val simpleDateFormat = SimpleDateFormat(format)
        // A null millisecond throws NullPointerException; the pattern uses the default locale and
        // time zone.
        return simpleDateFormat.format(Date(millisecond!!))
    }

    /**
     * 保存图片
     * @param context 上下文对象
     * @param bitmap 图片对象
     * @param bitName 保存的图片名称
     *
     * @return 返回绝对路径
     */
    fun saveBitmap(context: Context,bitmap: Bitmap,bitName:String):String {
        val fileName: String
        // The file goes into BaseApp's image cache directory; an existing file of the same name is
        // removed first.
        fileName = BaseApp.Companion.getInstance().getAppCacheDirImg().absolutePath + File.separatorChar + bitName
        val file = File(fileName)
        if (file.exists()) {
            file.delete()
        }
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
            // JPEG at quality 90; the media store insert, titled bitName, runs only when
            // compression succeeds.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                fos.flush()
                fos.close()
                MediaStore.Images.Media.insertImage(context.contentResolver, file.absolutePath, bitName, null)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // The scan broadcast is sent and the path returned even when writing failed, so the path
        // may not point to a file.
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://$fileName")));
        return fileName
    }

    /**
     * 保存图片
     * @param bitmap 图片对象
     * @param fileName 保存的图片名称
     * @param dirPath 保存路径
     *
     * @return 保存完成返回true
     */
    @Throws(IOException::class)
    fun saveBitmap(bitmap:Bitmap, fileName:String, dirPath:String):Boolean
    {
        // Overwrites any file of that name; dirPath must exist, or FileOutputStream throws
        // FileNotFoundException, an IOException passed to the caller.
        var file = File(dirPath + File.separatorChar + fileName)
        var fileOutputStream: FileOutputStream
        fileOutputStream = FileOutputStream(file)
        // PNG is lossless and ignores quality; the method returns true whenever no exception is
        // thrown, whatever compress itself returns.
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream)
        fileOutputStream.flush()
        fileOutputStream.close()

        return true
    }

    /**
     * 截取view为bitmap
     * @param view 需要截取的view
     * @return
     */
    fun screenshot(view:View?):Bitmap?{
        if(view == null)
            return null

        // Uses the measured size, so the view must already be measured; a width or height of 0
        // makes createBitmap throw IllegalArgumentException.
        var mWidth= view.measuredWidth
        var  mHeight=view.measuredHeight

        var  mCanvasBitmap= Bitmap.createBitmap(mWidth,mHeight, Bitmap.Config.ARGB_8888);
        var  mCanvas=Canvas(mCanvasBitmap);
        view.draw(mCanvas);
        return mCanvasBitmap;
    }

    /**
     * 截取view为bitmap,通过回调返回
     * @param view 需要截取的view
     */
    fun screenshot(view:View?,listener:(Bitmap?)->Unit)
    {
        //view为空时返回null
        if(view == null) {
            listener.invoke(null)
            return
        }
        // Same capture as the one-argument screenshot, delivered synchronously through listener.
        var mWidth= view.measuredWidth
        var  mHeight=view.measuredHeight

        var  mCanvasBitmap= Bitmap.createBitmap(mWidth,mHeight, Bitmap.Config.ARGB_8888);
        var  mCanvas=Canvas(mCanvasBitmap);

        view.draw(mCanvas);

        listener.invoke(mCanvasBitmap)
    }

    /**
     * 给一段（6位或7）十六进制颜色值找到对应的（R,G,B）。
     */
    fun toRGB(hex: String): Array<Int?> {
        val rgb = arrayOfNulls<Int>(3)
        // Infix calls run left to right, so each mask applies before its shift: "#1A2B3C" gives
        // 26, 43, 60. A value beyond Int range, such as eight digits starting above 7, throws
        // NumberFormatException.
        var color = hex.replace("#", "").toInt(16)
        rgb[0] = color and 0xff0000 shr 16
        rgb[1] = color and 0x00ff00 shr 8
        rgb[2] = color and 0x0000ff
        return rgb
    }

    fun toast(msg: CharSequence) {
        // Gravity is set globally on every call: bottom, 200 pixels up.
        ToastUtils.setGravity(Gravity.BOTTOM,0,200)
        ToastUtils.show(msg)
    }

    /**
     * 保存图片到系统相册
     * @param glideurl 图片url
     * @param androidQToast 是否插入系统相册并通知媒体扫描
     * @return 保存后的图片绝对路径，失败返回空字符串
     */
    fun updateToSystemAlbum(
        context: Context,
        glideurl: String?,
        androidQToast: Boolean
    ): String {
        if (glideurl == null) return ""
        var gifFile: File? = null
        try {
            // get blocks until the download finishes and Glide rejects calls on the main thread,
            // so call this off it; a failed download leaves gifFile null and returns an empty
            // string.
            gifFile = Glide.with(context).load(glideurl)
                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .get()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        if (gifFile == null) return ""
        val fileUri = Environment.getExternalStorageDirectory()
        val time = "${System.currentTimeMillis()}.jpg"
        // The download is copied under a millisecond timestamp with a .jpg suffix; the bytes are
        // unchanged, whatever format the source had.
        var file = File(BaseApp.Companion.getInstance().getAppCacheDirImg(), time)
        AppUtils.copy(gifFile, file)
        val absolutePath: String = file.absolutePath
        val imageName: String = file.name
        // Only with the flag set is the copy inserted into the media store and a scan broadcast
        // sent; otherwise only the cache path is returned.
        if (androidQToast) {
            try {
                MediaStore.Images.Media.insertImage(
                    context.getContentResolver(),
                    absolutePath,
                    imageName,
                    null
                )
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://$absolutePath")
                )
            )
        }
        return file.absolutePath
    }
    /**
     * The goods title with a small shop badge in front ("天猫", "淘宝", "京东", "拼多多"... as
     * sent in shopType); an empty shopType gives the plain title.
     */
    fun setupLogoToTextView(context: Context, shopType: String?, title: String?): CharSequence {
        val text = title ?: ""
        // A null or empty shopType returns the title alone; a null title becomes empty.
        if (shopType.isNullOrEmpty()) return text
        val builder = SpannableStringBuilder(shopType).append(" ").append(text)
        val density = context.resources.displayMetrics.density
        // The span covers only the shopType characters, e.g. 0 to 2 for a two-character type, so
        // the following space stays as a gap after the badge.
        builder.setSpan(ShopBadgeSpan(density), 0, shopType.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    /** White text on a red rounded badge, drawn in place of the spanned text. */
    private class ShopBadgeSpan(private val density: Float) : ReplacementSpan() {
        /**
         * 3 dp of horizontal padding on each side of the badge text.
         */
        private val padding = 3 * density

        /**
         * The width reported to layout must equal the width drawn, so both use badge-size text
         * width plus two paddings; fm is left untouched, so line height follows the normal text.
         */
        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
            (badgePaint(paint).measureText(text, start, end) + 2 * padding).toInt()

        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
                          top: Int, y: Int, bottom: Int, paint: Paint) {
            val badge = badgePaint(paint)
            val width = badge.measureText(text, start, end) + 2 * padding
            val metrics = paint.fontMetrics
            // The rectangle spans the outer font's ascent to descent around baseline y, so the
            // badge is as tall as the surrounding glyphs though its text is smaller.
            val rect = RectF(x, y + metrics.ascent, x + width, y + metrics.descent)
            badge.color = Color.parseColor("#F50E34")
            canvas.drawRoundRect(rect, 2 * density, 2 * density, badge)
            badge.color = Color.WHITE
            // Centres the smaller text: baseline is the centre minus half of ascent plus descent;
            // ascent -9 and descent 3 put it 3 px below the centre.
            val textY = rect.centerY() - (badge.fontMetrics.ascent + badge.fontMetrics.descent) / 2
            canvas.drawText(text ?: "", start, end, x + padding, textY, badge)
        }

        /**
         * Works on a copy, so the paint shared with the rest of the line keeps its colour and
         * size; badge text is 75% of it.
         */
        private fun badgePaint(paint: Paint) = Paint(paint).apply {
            textSize = paint.textSize * 0.75f
            isAntiAlias = true
        }
    }

    /**
     * Sales count as shown in lists: below 10000 as it is, from 10000 in 万 with one decimal
     * ("12345" -> "1.2万"). The caller appends its own counting word ([unit]: 件, 单...).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmOverloads
    fun formatSale(sale: String?, unit: String = ""): String = formatNumWan(sale)

    fun formatNumWan(count: Any?): String {
        // Null gives "0"; text that does not parse as a number is returned as is, e.g. "abc".
        val value = count?.toString()?.trim()?.toDoubleOrNull() ?: return count?.toString() ?: "0"
        // Below 10000, negatives included, trailing zeros are stripped: 12.0 gives "12".
        if (value < 10000) return java.math.BigDecimal(value.toString()).stripTrailingZeros().toPlainString()
        // From 10000 the value is divided and truncated to one decimal: 12345 gives 1.2万, 19999
        // gives 1.9万, 20000 gives 2万.
        return java.math.BigDecimal(value / 10000).setScale(1, java.math.RoundingMode.DOWN)
            .stripTrailingZeros().toPlainString() + "万"
    }

    /** Two-digit clock field: 5 -> "05". */
    fun getTime(value: Long?): String {
        val v = value ?: 0L
        // Only 0 to 9 are padded; null gives "00", 12 stays "12", -3 stays "-3".
        return if (v in 0..9) "0$v" else v.toString()
    }

    /** Factor that turns [timestamp] into millis: 1000 for a 10-digit seconds stamp, else 1. */
    fun getTimestampLength(timestamp: Long): Long = if (timestamp in 1..9_999_999_999L) 1000L else 1L

    /** True once the given time ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd") has been reached. */
    fun compareTime(time: String?): Boolean {
        if (time.isNullOrBlank()) return false
        // Patterns run from most to least precise; each must parse from the start, so a date-only
        // string fails the first two and is read as local midnight.
        for (format in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd")) {
            try {
                val date = SimpleDateFormat(format, java.util.Locale.CHINA).parse(time.trim()) ?: continue
                // True once the current time reaches the parsed moment; a string no pattern fits
                // gives false.
                return System.currentTimeMillis() >= date.time
            } catch (e: java.text.ParseException) {
            }
        }
        return false
    }

    /**
     * Badge drawable for a member level id: the drawable named "ic_vip_level_<id>", 0 (no
     * background) when the app has none for that level.
     */
    fun getVipDrawable(levelId: Any?): Int {
        // Uses the context held by AppInfo rather than one from the caller.
        val context = app.prefs.AppInfo.applicationContext
        // getIdentifier returns 0 when no drawable has that name; a null levelId looks up
        // ic_vip_level_null.
        return context.resources.getIdentifier("ic_vip_level_$levelId", "drawable", context.packageName)
    }

    /** Background of a hot-search tag for its icon code ("1" 限 ... "5" 优选). */
    fun getBg(icon: String?): Int = when (icon) {
        "2", "3" -> com.juzhe.www.R.drawable.shape_cir_red2
        else -> com.juzhe.www.R.drawable.shape_cir_gray
    }

    /** Text colour of a hot-search tag for its icon code. */
    fun getColor(icon: String?): Int = when (icon) {
        "2", "3" -> Color.WHITE
        else -> Color.parseColor("#F50E34")
    }
}
