/*
 * Supplies a fixed list of twenty-one display entries, each pairing a nickname with a message
 * about becoming a lifetime member. The time texts are literal strings rather than values computed
 * from a clock, so they never change between reads.
 */
package com.belrarex.xfzmsz.bean

object MemberDataSource {
     /**
      * Because this is a getter, every access builds a new list, so callers never share one
      * instance.
      */
     val memberList: List<MemberInfo>
        get() = listOf(
            MemberInfo(name = "海阔天空", timeInfo = "刚刚成为了终身会员"),
            MemberInfo(name = "林下清风", timeInfo = "10秒前成为了终身会员"),
            MemberInfo(name = "晴空", timeInfo = "20秒前成为了终身会员"),
            MemberInfo(name = "冷艳孤星", timeInfo = "30秒前成为了终身会员"),
            MemberInfo(name = "有你的每一天", timeInfo = "1分钟前成为了终身会员"),
            MemberInfo(name = "风清扬", timeInfo = "刚刚成为了终身会员"),
            MemberInfo(name = "王小明", timeInfo = "刚刚成为了终身会员"),
            MemberInfo(name = "清风晚来", timeInfo = "刚刚成为了终身会员"),
            MemberInfo(name = "不一样的我", timeInfo = "刚刚成为了终身会员"),
            MemberInfo(name = "天选之人", timeInfo = "刚刚成为了终身会员"),
            MemberInfo(name = "白花儿", timeInfo = "10秒前成为了终身会员"),
            MemberInfo(name = "嘟嘟", timeInfo = "20秒前成为了终身会员"),
            MemberInfo(name = "日日小确幸", timeInfo = "30秒前成为了终身会员"),
            MemberInfo(name = "铃铛小太妹", timeInfo = "1分钟前成为了终身会员"),
            MemberInfo(name = "前世那段", timeInfo = "刚刚成为了终身会员"),
            MemberInfo(name = "一二三四", timeInfo = "刚刚成为了终身会员"),
            MemberInfo(name = "东海骄子", timeInfo = "刚刚成为了终身会员"),
            MemberInfo(name = "萌萌羽", timeInfo = "刚刚成为了终身会员"),
            MemberInfo(name = "永远的神", timeInfo = "30秒前成为了终身会员"),
            MemberInfo(name = "亲爱的", timeInfo = "45秒前成为了终身会员"),
            MemberInfo(name = "叶凡凡", timeInfo = "刚刚成为了终身会员")
            )
    }
