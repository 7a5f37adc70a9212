// Part of the backend stand-in (see BackendStandIn.kt): VIP and credit products, orders and credits.
// Payment is a billing service and is not rebuilt: orders stay unpaid, and their status queries say so,
// until a test's own call to markPaid; a paid order then grants its VIP days and credits.
package standin

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

class Product(val code: String, val name: String, val money: String, val vipDays: Int, val credits: Int)

class Order(val num: String, val userId: Int, val product: Product, val payway: String) {
    @Volatile var paid = false
}

object Payments {
    val vip = listOf(
        Product("vip_month", "月卡会员", "29.9", 31, 100),
        Product("vip_year", "年卡会员", "99", 365, 1200),
        Product("vip_permanent", "永久会员", "199", 36500, 2000),
        Product("ali_month", "连续包月", "19.9", 31, 100),
        Product("ali_wanliu", "限时特惠", "9.9", 31, 50),
        Product("sign_trial", "试用会员", "0.1", 3, 10),
    )
    val credit = listOf(10, 20, 50, 100, 150).map { Product("credit_$it", "${it}宝贝", "%.1f".format(it / 10.0 * 1.0), 0, it) }
    val banks = listOf("工商银行" to "ICBC", "建设银行" to "CCB", "招商银行" to "CMB")
    private val orderIds = AtomicInteger(1)
    private val signIds = AtomicInteger(1)

    fun register(b: BackendStandIn) {
        val s = b.state
        b.route("v1/pay/getconfig") { c ->
            s.user(c.param("user_id"))
            val p = vip.associateBy { it.code }
            mapOf("data" to mapOf(
                "alipay_conf" to mapOf("month" to conf(p["ali_month"]!!, "alipay"), "wanliu" to conf(p["ali_wanliu"]!!, "alipay")),
                "weixin_conf" to mapOf("month" to conf(p["vip_month"]!!, "wxpay"), "year" to conf(p["vip_year"]!!, "wxpay"),
                    "permanent" to conf(p["vip_permanent"]!!, "wxpay")),
                "sign_shiyong" to conf(p["sign_trial"]!!, "alipay"),
                "xieyi" to mapOf("bangka" to "${b.url}h5/auto_pay.html", "pay_hebing" to "${b.url}h5/vip_agreement.html"),
                "pay_list" to listOf("wxpay", "alipay"), "pay_default" to "wxpay",
            ))
        }
        b.route("v1/Credit/getConfig") { c ->
            s.user(c.param("mid"))
            // The first pack is the selected one: the app orders it until the user picks another
            credit.associate { p ->
                p.code to mapOf("payway" to "wxpay", "code" to p.code, "money" to p.money, "desc" to p.name,
                    "selected" to if (p == credit.first()) 1 else 0, "datatype" to 2, "num" to p.credits, "fen" to 0, "fdiscount" to 0)
            }
        }
        b.route("v1/alipay/createorder") { c ->
            val order = order(b, c, vip, "alipay")
            mapOf("body" to "app_id=standin&out_trade_no=${order.num}&total_amount=${order.product.money}&subject=${order.product.name}",
                "buy_app_id" to "standin", "order_num" to order.num, "sign_num" to "")
        }
        b.route("v1/wxpay/createorder") { c -> wxOrder(order(b, c, vip, "wxpay")) }
        b.route("v1/Wxpay/createCreditOrder") { c -> wxOrder(order(b, c, credit, "wxpay")) }
        b.route("v1/alipay/paysucess") { c ->
            val order = s.orders[c.need("order_num")] ?: throw Fail(400, "订单不存在")
            if (!order.paid) throw Fail(400, "订单未支付")
            mapOf("body" to "", "buy_app_id" to "standin", "order_num" to order.num, "sign_num" to "")
        }
        b.route("v1/wxpay/paysucess") { c ->
            val order = s.orders[c.need("order_num")] ?: throw Fail(400, "订单不存在")
            mapOf("trade_state" to if (order.paid) "SUCCESS" else "NOTPAY")
        }
        b.route("v1/Credit/myCredit") { c ->
            val user = s.user(c.param("mid"))
            val gained = { source: String -> synchronized(user.credits) { user.credits.filter { it.source == source }.sumOf { it.score } } }
            mapOf("total" to user.balance, "vip_num" to gained("vip"), "buy_num" to gained("buy"), "give_num" to gained("give"))
        }
        b.route("v1/Credit/creditDetail") { c ->
            val user = s.user(c.param("mid"))
            val type = c.int("type")
            val page = c.int("page", 1)
            val size = c.int("size", 100)
            synchronized(user.credits) { user.credits.toList() }.reversed()
                .filter { type == 0 || it.type == type }
                .drop((page - 1) * size).take(size)
                .map { mapOf("type" to it.type, "score" to it.score, "valid_flag" to 1, "content" to it.content, "create_time" to it.time) }
        }
        b.route("v2/alipay/getSignInfo") { c ->
            val user = s.user(c.param("user_id"))
            mapOf("sign_date" to user.signDate, "status" to if (user.signId > 0) 1 else 0, "is_cancel" to (user.signId == 0),
                "sign_id" to user.signId, "last_day" to user.vipDate)
        }
        b.route("v2/alipay/cancelSign") { c ->
            val user = s.user(c.param("user_id"))
            if (user.signId == 0 || user.signId != c.int("sign_id")) throw Fail(400, "未签约")
            user.signId = 0
            user.signDate = ""
            null
        }
        // The signing form the app shows in its WebView; its submit comes back here and signs the user's card
        b.route("baofu/index") { c ->
            val user = s.user(c.param("user_id"))
            val (name, _, code) = listOf("username", "idcard", "card_code").map { c.need(it) }
            val bank = banks.firstOrNull { it.second == code }?.first ?: throw Fail(400, "不支持该银行")
            val type = if (c.param("card_type") == "1") "储蓄卡" else "信用卡"
            val product = vip.firstOrNull { it.code == c.param("product_id") }?.name ?: ""
            val html = """<html><body><form method="post" action="${b.url}baofu/sign">
                |<p>姓名：${name.replace("&", "&amp;").replace("<", "&lt;")}</p><p>银行卡：$bank $type</p><p>签约产品：$product</p>
                |<input type="hidden" name="user_id" value="${user.id}"/><input type="hidden" name="card_code" value="$code"/>
                |<button type="submit">确认签约</button></form></body></html>""".trimMargin()
            mapOf("form_str" to html, "isOk" to true)
        }
        b.route("baofu/sign") { c ->
            c.need("card_code")
            s.user(c.param("user_id")).bankSignStatus = 1
            null
        }
        b.route("v1/baofu/getUserGignStatus") { c -> mapOf("status" to s.user(c.param("user_id")).bankSignStatus) }
    }

    private fun conf(p: Product, payway: String) = mapOf(
        "product_id" to p.code, "money" to p.money, "num" to p.credits, "desc" to p.name, "datatype" to 1,
        "is_free" to false, "type" to "vip", "is_use_free" to false, "payway" to payway, "is_attr" to 0,
        "fdiscount" to 0, "fen" to 0, "del_price" to "", "note" to "", "name" to p.name, "down_desc" to "${p.vipDays}天会员",
        "marktitle" to "", "signpay" to mapOf("money" to p.money), "code" to p.code, "wanliu_price" to "",
    )

    /** A WeChat app-pay order, signed as a payment server signs it: MD5 of the sorted fields and the stand-in's key. */
    private fun wxOrder(o: Order): Map<String, String> {
        val signed = sortedMapOf("appid" to "wx_standin", "noncestr" to o.num, "package" to "Sign=WXPay",
            "partnerid" to "standin", "prepayid" to "prepay_${o.num}", "timestamp" to (System.currentTimeMillis() / 1000).toString())
        val text = signed.entries.joinToString("&") { "${it.key}=${it.value}" } + "&key=standin_key"
        val sign = MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02X".format(it) }
        return mapOf("appId" to signed["appid"]!!, "mchid" to signed["partnerid"]!!, "nonceStr" to o.num, "order_num" to o.num,
            "packageValue" to signed["package"]!!, "partnerId" to signed["partnerid"]!!, "prepayId" to signed["prepayid"]!!,
            "sign" to sign, "timeStamp" to signed["timestamp"]!!)
    }

    private fun order(b: BackendStandIn, c: Call, products: List<Product>, payway: String): Order {
        val user = b.state.user(c.param("user_id"))
        val product = products.firstOrNull { it.code == c.need("code") } ?: throw Fail(400, "商品不存在")
        if (c.need("money").toDouble() != product.money.toDouble()) throw Fail(400, "价格错误")
        return Order("SI${System.currentTimeMillis()}${orderIds.getAndIncrement()}", user.id, product, payway)
            .also { b.state.orders[it.num] = it }
    }

    /** Grants what a paid order buys: VIP days from today or the current end date, and credits. */
    fun applyPaid(s: State, o: Order) {
        val user = s.users[o.userId]!!
        val p = o.product
        if (p.vipDays > 0) {
            val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            val cal = Calendar.getInstance()
            if (user.isVip) cal.time = fmt.parse(user.vipDate)!!
            cal.add(Calendar.DAY_OF_YEAR, p.vipDays)
            user.vipDate = fmt.format(cal.time)
            if (o.payway == "alipay" && p.code == "ali_month") {
                user.signId = signIds.getAndIncrement()
                user.signDate = today()
            }
        }
        if (p.credits > 0) user.credits.add(Credit(1, p.credits, if (p.vipDays > 0) "vip" else "buy", p.name))
    }
}
