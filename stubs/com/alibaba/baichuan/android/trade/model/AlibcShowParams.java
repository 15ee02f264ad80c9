// Stand-in for the Alibaba Baichuan SDK (login and trade are not available here): how a trade page should be shown.
package com.alibaba.baichuan.android.trade.model;

import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;

public class AlibcShowParams {
    public OpenType openType = OpenType.Auto;
    public String clientType;
    public String backUrl;
    public AlibcFailModeType nativeOpenFailedMode;
}
