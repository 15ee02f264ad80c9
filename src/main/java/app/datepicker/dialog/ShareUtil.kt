/*
 * Builds and launches intents that share text, images and video, open a chat app, start driving
 * directions in map apps, and check whether a package is installed. init must run first to store
 * the application context, which every method can read directly or through isInstallAPP and
 * showToast. The image and video helpers check that the target package is installed, then pass a
 * fixed ComponentName and MIME type to shareIntent. They start the returned intent only when it is
 * non-null. The map methods start activities with their own context parameter but still use the
 * stored one for the install check and toast.
 */
package app.datepicker.dialog

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.provider.MediaStore
import android.widget.Toast
import androidx.annotation.Size
import androidx.core.content.FileProvider
import java.io.File

object ShareUtil {
 const val PACKAGE_SINA = "com.sina.weibo"
 const val PACKAGE_QQ = "com.tencent.mobileqq"
 const val PACKAGE_QZONE = "com.qzone"
 const val PACKAGE_WECHAT = "com.tencent.mm"
 const val PACKAGE_GOOGLE_MAP = "com.google.android.apps.maps" //google 地图
 const val PACKAGE_GD_MAP = "com.autonavi.minimap" //高德地图
 const val PACKAGE_BD_MAP = "com.baidu.BaiduMap" //百度地图
 const val PACKAGE_TX_MAP = "com.tencent.map" //腾讯地图
 const val IMG_TYPE = "image/*"
 const val VIDEO_TYPE = "Video/*"
 /**
  * Set only by init; any method reading it before init runs throws
  * UninitializedPropertyAccessException.
  */
 lateinit var context: Context

 init {
  when {
   Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
    StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
   }
  }
 }

 fun init(context: Context) {
  // Keeps the application context so the singleton holds no activity.
  this.context = context.applicationContext
 }

 /**
  * 打开微信
  */
 fun openWechat() {
  with(Intent()) {
   action = Intent.ACTION_VIEW
   // Needed because activities are started from the application context, not an activity.
   flags = Intent.FLAG_ACTIVITY_NEW_TASK
   data = Uri.parse("weixin://")
   context.startActivity(this)
  }

 }

 fun shareIntent(componentName: ComponentName, type: String, @Size(min = 1) vararg paths: String): Intent? {
  if (paths.isEmpty()) {
    showToast("请至少选择一张图片")
   return null
  }
  return Intent().apply {
   component = componentName
   this.type = type
   // The two flags are distinct bits, so adding them equals or-ing them: 0x10000000 + 0x1 =
   // 0x10000001.
   flags = Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_GRANT_READ_URI_PERMISSION
   if (paths.size > 1) {
    action = Intent.ACTION_SEND_MULTIPLE
    putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList<Uri>().apply {
     paths.forEach {
      add(Uri.fromFile(File(it)))
     }
    })
   } else {
    action = Intent.ACTION_SEND
    putExtra(Intent.EXTRA_STREAM, getUri(File(paths[0])))
   }
  }
 }

 /**
  * 系统分享文本
  */
 fun txtToSystem(content: String, title: String = "我发现一个好货") {
  with(Intent()) {
   action = Intent.ACTION_SEND
   putExtra(Intent.EXTRA_SUBJECT, title)
   putExtra(Intent.EXTRA_TEXT, content)
   // Same extra key that imgToWechatMoment sets for its text.
   putExtra("Kdescription", title)
   type = "text/plain"
   flags = Intent.FLAG_ACTIVITY_NEW_TASK
   // Started without a chooser; startActivity throws ActivityNotFoundException if nothing handles
   // text/plain.
   context.startActivity(this)
  }

 }

 /**
  * 系统分享图片
  */
 fun imgToSystem(img: Bitmap) {
  with(Intent()) {
   action = Intent.ACTION_SEND
   // The picture is inserted into the album, and receivers get its content uri as the stream.
   putExtra(Intent.EXTRA_STREAM, MediaStore.Images.Media.insertImage(context.contentResolver, img, null, null)?.let { Uri.parse(it) })
   type = "image/*"
   flags = Intent.FLAG_ACTIVITY_NEW_TASK
   context.startActivity(this)
  }
 }

 /**
  * Returns true silently; on false the user has already seen a toast.
  */
 fun checkInstallQQ(): Boolean {
  return if (isInstallAPP(PACKAGE_QQ)) {
    true
  } else {
    showToast("未安装QQ")
   false
  }
 }

 fun checkInstallWeChat(): Boolean {
  return if (isInstallAPP(PACKAGE_WECHAT)) {
    true
  } else {
    showToast("未安装微信")
   false
  }
 }

 /**
  * 分享图片至ＱＱ
  *
  * @param paths 图片本地地址列表
  */
 fun imgToQQ(vararg paths: String) {
  // The install check runs before the empty check, so a missing app is reported even when no paths
  // are given.
  if (!checkInstallQQ()) return
  if (paths.isEmpty()) {
    showToast("请至少选择一张图片")
   return
  }

  shareIntent(
   ComponentName(PACKAGE_QQ, "com.tencent.mobileqq.activity.JumpActivity"),
   IMG_TYPE,
   *paths
  )?.let { context.startActivity(it) }

 }

 /**
  * mp4分享至ＱＱ
  */
 fun videoToQQ(path: String) {
  if (!checkInstallQQ()) return
  shareIntent(
   ComponentName(PACKAGE_QQ, "com.tencent.mobileqq.activity.JumpActivity"),
   VIDEO_TYPE,
   path
  )?.let { context.startActivity(it) }

 }

 /**
  * 分享图片至微信
  *
  * @param paths 图片本地地址列表
  */
 fun imgToWechat(vararg paths: String) {
  if (!checkInstallWeChat()) return
  shareIntent(ComponentName(PACKAGE_WECHAT, "com.tencent.mm.ui.tools.ShareImgUI"), IMG_TYPE, *paths)
   ?.let { context.startActivity(it) }
 }

 /**
  * 分享view 到朋友圈
  *
  */
 fun imgToWechatMoment(path: String, txt: String = "这是内容") {
  if (!checkInstallWeChat()) return
  shareIntent(ComponentName(PACKAGE_WECHAT, "com.tencent.mm.ui.tools.ShareToTimeLineUI"), IMG_TYPE, path)
   ?.apply {
    // apply on the nullable result keeps null, so the extra is added only when shareIntent
    // succeeded.
    putExtra("Kdescription", txt)
   }
   ?.let {
    context.startActivity(it)
   }
 }

 /**
  * 分享mp4 到微信
  *
  */
 fun videoToWeChat(path: String) {
  if (!checkInstallWeChat()) return
  shareIntent(ComponentName(PACKAGE_WECHAT, "com.tencent.mm.ui.tools.ShareImgUI"), VIDEO_TYPE, path)
   ?.let { context.startActivity(it) }
 }

 fun getUri(file: File): Uri {
  return when {
   // The authority is the process name plus ".fileProvider", which is the package name unless a
   // process is set. getUriForFile throws IllegalArgumentException if no FileProvider with that
   // authority covers the file.
   Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> FileProvider.getUriForFile(context, context.applicationInfo.processName + ".fileProvider", file)
   else -> Uri.fromFile(file)
  }
 }

 /**
  * 打开高德地图导航功能
  *
  * @param targetLat         终点纬度
  * @param targetLon         终点经度
  * @param targetName        终点名称
  */
 fun mapToGD(context: Context, targetLat: String, targetLon: String, targetName: String = "") {
  if (!isInstallAPP(PACKAGE_GD_MAP)) {
    showToast("未安装高德地图")
   return
  }
  Intent(Intent.ACTION_VIEW).apply {
   flags = Intent.FLAG_ACTIVITY_NEW_TASK
   // With the default targetName the query carries "dname=" with an empty value.
   data = Uri.parse("amapuri://route/plan/?sourceApplication=巨折&dlat=$targetLat&dlon=$targetLon&dname=$targetName&dev=0&t=0")
   context.startActivity(this)
  }
 }

 /**
  * 打开百度地图导航功能
  *
  * @param targetLat  终点纬度
  * @param targetLon  终点经度
  * @param targetName 终点名称
  */
 fun mapToBD(context: Context, targetLat: String, targetLon: String, targetName: String = "") {
  if (!isInstallAPP(PACKAGE_BD_MAP)) {
    showToast("未安装百度地图")
   return
  }
  Intent(Intent.ACTION_VIEW).apply {
   flags = Intent.FLAG_ACTIVITY_NEW_TASK
   // Latitude comes before longitude in the latlng value.
   data = Uri.parse("baidumap://map/direction?destination=latlng:$targetLat,$targetLon|name:$targetName&mode=driving")
   context.startActivity(this)
  }
 }

 /**
  * 打开腾讯地图导航功能
  *
  * @param targetLat 终点纬度
  * @param targetLon 终点经度
  */
 fun mapToTX(context: Context, targetLat: String, targetLon: String) {
  if (!isInstallAPP(PACKAGE_TX_MAP)) {
    showToast("未安装腾讯地图")
   return
  }
  Intent(Intent.ACTION_VIEW).apply {
   flags = Intent.FLAG_ACTIVITY_NEW_TASK
   // from and fromcoord are left empty; only the destination coordinates are filled in.
   data = Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=目的地&tocoord=$targetLat,$targetLon&policy=0&referer=demoapp")
   context.startActivity(this)
  }
 }

 /**
  * 是否安装某APP
  *
  * @param pkgName 应用包名
  * @return 已安装时为 true
  */
 fun isInstallAPP(pkgName: String): Boolean {
  return context.packageManager.let {
   try {
    // Throws NameNotFoundException when the package is absent, which the catch turns into false.
    it.getPackageInfo(pkgName, PackageManager.GET_GIDS)
    true
   } catch (e: Exception) {
    false
   }
  }
 }

 /**
  * Uses the stored application context, so init must have run.
  */
 fun showToast(txt: String) = Toast.makeText(context, txt, Toast.LENGTH_LONG).show()
}
