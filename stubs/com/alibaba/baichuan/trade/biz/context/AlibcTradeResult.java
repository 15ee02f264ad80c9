// Stand-in for the Alibaba Baichuan SDK (login and trade are not available here): a trade result (never produced).
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
