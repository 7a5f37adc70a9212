package org.dranetix.openid.connection;

import org.dranetix.openid.IOpenId;

/**
 * 等待 OAID 服务连接时共用的状态：连接后 openId 被赋值并唤醒等在 lock 上的线程
 */
public class OpenIdHolder {
    public IOpenId openId;
    public final Object lock = new Object();
}
