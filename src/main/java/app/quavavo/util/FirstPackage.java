/*
 * Serves a game's page and assets from a locally unpacked resource archive instead of the network.
 * loadUrl splits the page URL into a base URL, game id and version, then either loads the page at
 * once or first downloads resource_<gameId>_<version>.zip and loads the page once the download
 * manager reports it unpacked. While mAvailable holds, the intercept methods map request URLs
 * under baseUrl to files under firstDir, plus fixed script URLs from resourceMap. More than ten
 * misses turn local serving off until the next loadUrl. Download callbacks hand WebView work back
 * to the main thread through mainHandler.
 */
package app.quavavo.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebResourceResponse;

import app.download.DownloadListener;
import app.download.DownloadManager;
import app.log.LogFacade;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirstPackage
{
    /**
     * Subdirectory of the app data dir that holds every unpacked package and downloaded script.
     */
    public static final String FIRST_ROOT_DIR = "first";
    public String baseUrl;
    /**
     * Shared by all instances: keys are exact request URLs, values are file names under firstDir
     * that downloadCmplayJs fetches and the intercept path serves.
     */
    public static HashMap<String, String> resourceMap =  new ScriptUrlMap();
    public String firstZipUrl;
    public String gameId;
    public String version;
    public String url;
    public String dataDir;
    public String firstDir;
    /**
     * Static, so each new instance recomputes it for every instance.
     */
    public static boolean sFirstOpen;//开关:true打开首包
    /**
     * Null until loadUrl assigns it.
     */
    public Boolean mAvailable;//是否是配置的首包链接:true首包首页，首包资源
    public Boolean mHaveUpdate;//当前首页是否有首包选项
    public WebViewHost mWebView;
    /**
     * Stays empty until parseUrl succeeds; downloadFirstZip will not start while it is empty.
     */
    public String mZipName = "";
    /**
     * Download callbacks are not assumed to run on the main thread, and WebView calls must, so
     * they are posted here.
     */
    public Handler mainHandler;
    // 访问首包资源失败超过10次则关闭首包
    public int failCount = 0;
    public FirstPackage(Context context) {
        dataDir = context.getApplicationInfo().dataDir;
        firstDir = dataDir + "/" + FIRST_ROOT_DIR;
        mHaveUpdate = false;
        // First-package serving is on only when both the remote "fpack" config (default false) and
        // the locally stored switch are true.
        sFirstOpen = AdConfigHelper.getAdConfigTyped("", "fpack", false, boolean.class);
        //开关
        sFirstOpen = sFirstOpen & SpHelper.isFirstPackageOpen();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public boolean haveUpdate() {
        return mHaveUpdate;
    }

    /**
     * 下载JS资源至首包目录
     */
    public static void downloadCmplayJs(Context context) {
        // Recomputes the same directory as the constructor, so this works without an instance.
        String dataDir = context.getApplicationInfo().dataDir;
        String firstDir = dataDir + "/" + FIRST_ROOT_DIR;
        for (Map.Entry<String, String> entry : resourceMap.entrySet()) {
            // Each script is fetched by URL into firstDir under its mapped name with no listener,
            // so failures are not reported back here.
            DownloadManager.getInstance().download(entry.getKey(), firstDir, entry.getValue(), null);
        }
    }

    /**
     * 解析url是否满足首包条件
     */
    public final boolean parseUrl(String url) {
        if(url == null) {
            return false;
        }
        String [] split = url.split("/");
        if(split.length <=5) {
            return false;
        }
        try {
            baseUrl = split[0] + "//" + split[2] +"/"+split[3];
            gameId = split[4];
            version = split[5];
            mZipName = "resource_" + gameId + "_" + version + ".zip";
            firstZipUrl = url.substring(0, url.lastIndexOf("/") + 1) + mZipName;
                LogFacade.debug("gamesdk_first_packet", "mFirstZipFileUrl = " + firstZipUrl);
                LogFacade.debug("gamesdk_first_packet", "mVersion:" + version);
            return true;
        }catch (Exception e){
            return false;
        }
    }
    /**
     * 加载服务器下载链接
     *
     * @param targetUrl 首包加载地址
     */
    public void loadUrl(String targetUrl,WebViewHost webView) {
            LogFacade.debug("gamesdk_first_packet", "url: " + this.url);
            url = targetUrl;
            mWebView = webView;
            // Each call resets per-page state: the miss counter and whether this URL qualifies.
            failCount = 0;
            mAvailable = parseUrl(url);
            mHaveUpdate = true;
            //首包zip文件已下载
            if (!mAvailable || checkLocalZip()) {
                mWebView.loadUrl(targetUrl);
            } else {
                downloadFirstZip(url);
            }
    }

    /**
     * Looks in firstDir/gameId for an entry named after version and deletes every other entry
     * there, so only the current version stays on disk; returns false when the directory cannot be
     * listed.
     */
    public final boolean checkLocalZip(){
        List<File> files = FileUtil.listFiles(firstDir +"/" + gameId);
        boolean found = false;
        if(files != null) {
            for (File file : files) {
                if (file.getName().equals(version)) {
                    LogFacade.debug("gamesdk_first_packet", " haveFirstZip: " + mZipName + " exist");
                    found = true;
                } else {
                    FileUtil.delete(file);
                }
            }
        }
        LogFacade.debug("gamesdk_first_packet", " not haveFirstZip: " + mZipName);
        return found;
    }
    /**
     * 下载首包文件
     *
     * @param url 首包url地址
     */
    public void downloadFirstZip(String url) {
        // Reparses only after a failed parse; a successful parse from loadUrl is reused as is.
        if(!mAvailable) {
            mAvailable = parseUrl(url);
        }
        if (firstZipUrl == null ||mZipName.equals("")) {
            return;
        }
        long StartTime = System.currentTimeMillis();
        // Keeps the page URL, because inside onDown and onError the name url means the callback's
        // own parameter.
        String pageUrl = url;
        // The archive is saved into dataDir as mZipName; completion of unpacking arrives through
        // onUnZip.
        DownloadManager.getInstance().download(firstZipUrl, dataDir, mZipName, new DownloadListener() {
            @Override
            public void onDown(File file, String url, String savePathInfo) {
                long endTime = System.currentTimeMillis();
                LogFacade.debug("gamesdk_first_packet", "url: " + url + ", down success, saved at: " + file.getAbsolutePath() + ", time=" + (endTime - StartTime));
                Log.d("FirstPacket", "url: " + url + ", down success, saved at: " + file.getAbsolutePath() + ", time=" + (endTime - StartTime));
            }

            @Override
            public void onError(String url, String savePathInfo, Throwable tr) {
                long endTime = System.currentTimeMillis();
                // After a download failure the page is loaded from the network.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Falls back to the remote page so a failed download does not leave the
                        // view empty.
                        mWebView.loadUrl(pageUrl);
                    }
                });
                LogFacade.debug("gamesdk_first_packet", "url: " + url + " down failed: " + tr.getMessage() + ", time=" + (endTime - StartTime));
                Log.d("FirstPacket", "url: " + url + " down failed: " + tr.getMessage() + ", time=" + (endTime - StartTime));
            }

            @Override
            public void onUnZip(File file, String targetDir) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        LogFacade.debug("gamesdk_first_packet", file.getAbsolutePath() +" " + FIRST_ROOT_DIR + " unzip is finish");
                        Log.d("FirstPacket", file.getAbsolutePath() +" " +  FIRST_ROOT_DIR  + " unzip is finish");
                        // Here url is the page URL; the page loads only if the version directory
                        // now exists (or the URL never qualified), otherwise only a log line is
                        // written.
                        if(!mAvailable || checkLocalZip()) {
                            mWebView.loadUrl(url);
                        }else {
                            LogFacade.debug("gamesdk_first_packet",url + " 下载后资源不存在");
                        }
                    }
                });
            }
        });
    }
    /**
     * Returns null when local serving is off, no local file matches, or anything throws. The type
     * comes from the suffix, with both .png and .jpg sent as image/jpeg and any other suffix as
     * "*"; the encoding is always utf-8.
     */
    public WebResourceResponse getInterceptResponse(String url) {
        if(!mAvailable){
            return null;
        }
        try{
            String contentType = "*";
            if (url.endsWith(".html")) {
                contentType = "text/html";
            } else if (url.endsWith(".js")) {
                contentType = "application/javascript";
            } else if (url.endsWith(".css")) {
                contentType = "text/css";
            } else if (url.endsWith(".png") || url.endsWith(".jpg")) {
                contentType = "image/jpeg";
            }
            FileInputStream inputStream = getInterceptResponseStream(url);
            if(inputStream == null) {
                return null;
            }
            return new WebResourceResponse(contentType, "utf-8", inputStream);
        } catch (Exception e) {
            LogFacade.errorWithThrowable("gamesdk_first_packet", "getInterceptResponse: ",e);
        }
        return null;
    }
    /**
     * Tries an exact resourceMap match first, then the baseUrl prefix mapping; null means nothing
     * local is served.
     */
    public FileInputStream getInterceptResponseStream( String url) {
        if(!mAvailable){
            return null;
        }
        FileInputStream responseStream = null;
        try{
            // An exact match decides alone: a missing mapped file returns null without trying the
            // prefix mapping; only an exception here falls through to it.
            if(resourceMap != null && resourceMap.containsKey(url)) {
                try {
                    String jsPath = firstDir + "/" + resourceMap.get(url);
                    File jsFile = new File(jsPath);
                    if (jsFile.exists()) {
                        LogFacade.debug("gamesdk_first_packet", jsFile.getAbsolutePath() + " exit");
                        return new FileInputStream(jsFile);
                    } else {
                        LogFacade.error("gamesdk_first_packet", jsFile.getAbsolutePath() + " not exit");
                        return null;
                    }
                }catch (Exception e) {
                    LogFacade.error("gamesdk_first_packet", "shouldInterceptRequest: " + e.getMessage());
                }
            }
            if (url.startsWith(baseUrl) && firstDir != null) {
                try {
                    if (url.contains("?")) {
                        url = url.substring(0, url.lastIndexOf("?"));
                    }
                    url =  url.replace(baseUrl, firstDir);
                    File file = new File(url);
                    // Canonical paths keep "../" segments in the URL from resolving to files
                    // outside firstDir.
                    if (!isWithinDir(file, firstDir)) {
                        LogFacade.error("gamesdk_first_packet", file.getAbsolutePath() + " outside " + firstDir);
                    } else if (file.exists()) {
                        LogFacade.debug("gamesdk_first_packet", file.getAbsolutePath() + " exist");
                        responseStream = new FileInputStream(file);
                    } else {
                        // 失败超过10次则不再使用首包
                        failCount++;
                        // The eleventh miss turns local serving off for this page, and later calls
                        // return null at once until loadUrl resets the count.
                        if(failCount > 10) {
                            mAvailable = false;
                        }
                        LogFacade.error("gamesdk_first_packet", file.getAbsolutePath() + " not exist");
                    }
                } catch (Exception e) {
                    LogFacade.error("gamesdk_first_packet", "shouldInterceptRequest: " + e.getMessage());
                }
            }
            return responseStream;
        }catch (Exception e) {
            LogFacade.errorWithThrowable("gamesdk_first_packet", "getInterceptResponse: ",e);
        }
        return null;
    }

    /**
     * Compares canonical paths; adding the separator keeps "/data/first2/x" from passing as inside
     * "/data/first".
     */
    private static boolean isWithinDir(File file, String baseDir) throws IOException {
        String base = new File(baseDir).getCanonicalPath();
        String path = file.getCanonicalPath();
        return path.equals(base) || path.startsWith(base + File.separator);
    }

}
