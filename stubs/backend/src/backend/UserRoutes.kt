// The stand-in of the app's backend: device and platform login, email binding, feedback, inbox and reports.
package backend

import java.net.InetSocketAddress
import java.security.KeyPairGenerator
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher

/** Undoes the app's RSA step: Base64, then PKCS#1 v1.5 blocks of the key's size, each decrypted alone. */
fun rsaDecrypt(keyPair: java.security.KeyPair, text: String): String {
    val bytes = Base64.getMimeDecoder().decode(text.replace('-', '+').replace('_', '/'))
    val block = (keyPair.public as java.security.interfaces.RSAPublicKey).modulus.bitLength() / 8
    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, keyPair.private) }
    return bytes.toList().chunked(block).joinToString("") { String(cipher.doFinal(it.toByteArray()), Charsets.UTF_8) }
}

fun Router.userRoutes(s: State) {
    fun login(c: Call, account: String, accountType: String): Map<String, Any?> {
        val isNew = account !in s.usersByAccount
        val current = c.user
        // A platform login from a device account takes that account over the first time; the device's next
        // device login is then a guest of its own.
        val user = if (isNew && current != null && current.account.startsWith("device:") && !account.startsWith("device:"))
            current.also { s.usersByAccount[account] = it; s.usersByAccount.remove(it.account) } else s.userFor(account)
        if (!account.startsWith("device:")) user.linked += account
        return userData(user, accountType, isNew)
    }

    post("operator/app_equipment/encrypt_key") { _ ->
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val uniqueKey = UUID.randomUUID().toString()
        s.loginKeys[uniqueKey] = pair
        mapOf("uniqueKey" to uniqueKey, "publicKey" to Base64.getEncoder().encodeToString(pair.public.encoded))
    }
    /** enContent is RSA(contentKey) under the key handed out as enUUid; the device is androidId. */
    post("operator/app_equipment/login") { c ->
        val pair = s.loginKeys.remove(c.str("enUUid") ?: "") ?: refuse("user-3", "Unknown or used key")
        val plain = try { rsaDecrypt(pair, c.str("enContent") ?: "") } catch (e: Exception) { refuse("user-4", "Cannot decrypt the content") }
        val contentKey = c.str("contentKey") ?: ""
        if (plain.isEmpty() || !plain.equals(contentKey, ignoreCase = true)) refuse("user-4", "Content does not match")
        val device = c.str("androidId")?.takeIf { it.isNotEmpty() } ?: contentKey
        login(c, "device:$device", "PRODUCT_ACCOUNT")
    }
    for (path in listOf("operator/platform/login", "operator/platform/device_login", "user/facebook/login", "user/facebook/device_login")) {
        val platform = if (path.startsWith("user/facebook")) "facebook" else "google"
        post(path) { c ->
            val id = listOf("unionId", "openId", "userId", "token").firstNotNullOfOrNull { c.str(it)?.takeIf(String::isNotEmpty) }
                ?: refuse("user-5", "No account id")
            login(c, "$platform:$id", "PRODUCT_ACCOUNT")
        }
    }
    get("user/login_user/base_info") { c ->
        val user = c.me()
        mapOf("feedbackUnReadNumber" to 0,
            "systemInboxUnReadNumber" to (s.seed.inbox + user.messages).count { it.id !in user.readMessages })
    }
    /** Requests from this machine or a private network are allowed, unless their address is refused. */
    get("ip/permission/check_ip") { c ->
        val address = (c.exchange.remoteAddress as InetSocketAddress).address
        address.hostAddress !in s.refusedAddresses && (address.isLoopbackAddress || address.isSiteLocalAddress || address.isLinkLocalAddress)
    }
    post("operator/app_equipment/starshort/update/user_extend") { c ->
        val user = c.me()
        (c.body as? com.google.gson.JsonObject)?.entrySet()?.forEach { (k, v) -> user.extend[k] = if (v.isJsonPrimitive) v.asString else v.toString() }
        null
    }
    /**
     * The install referrer (originUrl): its utm_campaign and, when it names a drama, a deep link to it;
     * an inviteCode in it is kept as the inviter of the user.
     */
    post("operator/push/self/push") { c ->
        val referrer = parseForm(c.str("originUrl") ?: "")
        referrer["inviteCode"]?.let { code -> c.user?.takeIf { it.productUserId.toString() != code }?.extend?.set("inviteCode", code) }
        val campaign = referrer["utm_campaign"] ?: ""
        val drama = s.seed.dramas.firstOrNull { it.fakeId == referrer["utm_content"] }
        mapOf("deepLink" to (drama?.let { "starshortadj://playdetail?fakeId=${it.fakeId}" } ?: ""), "campaignName" to campaign)
    }

    // Email: the code is delivered to the user's inbox. Refusals carry the codes the app tells apart.
    post("operator/email/send-code") { c ->
        val user = c.me()
        val email = c.str("email")?.trim() ?: ""
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) refuse("send-email-error", "Invalid email")
        if (s.users.any { it.email.equals(email, ignoreCase = true) }) refuse("email-already-bind", "This email is already bound")
        val code = (100000 + java.security.SecureRandom().nextInt(900000)).toString()
        user.pendingEmail = email to code
        user.messages += Message(s.nextId().toInt(), "Email verification code", "Your code for $email is $code", "", 0, "", time(System.currentTimeMillis()))
        null
    }
    post("operator/email/bind") { c ->
        val user = c.me()
        val pending = user.pendingEmail
        if (pending == null || pending.first != c.str("email")?.trim()) refuse("email-code-is-invalid", "No code was sent to this email")
        if (pending.second != c.str("code")?.trim()) refuse("input-email-code-error", "Wrong code")
        user.email = pending.first
        user.pendingEmail = null
        null
    }

    // Feedback
    post("operator/retraction/add") { c ->
        val user = c.me()
        val content = c.str("content")?.trim() ?: ""
        if (content.isEmpty()) refuse("user-8", "Feedback is empty")
        user.feedback += Feedback(s.nextId().toInt(), content, c.str("contactWay") ?: "", c.list("imgUrlList"))
        null
    }
    get("operator/retraction/list") { c ->
        val user = c.me()
        user.feedback.sortedByDescending { it.time }.map {
            mapOf("id" to it.id, "userId" to user.productUserId, "content" to it.content, "contactWay" to it.contactWay,
                "imageUrls" to it.imageUrls, "replyUrls" to emptyList<String>(), "createTime" to it.time, "dealStatus" to 0,
                "dealRemark" to "", "updateTime" to it.time, "showRedPoint" to 0)
        }
    }
    get("operator/retraction/upd_red_point") { c ->
        c.me().feedback.firstOrNull { it.id == c.int("id") } ?: refuse("user-10", "No such feedback")
        0
    }
    post("operator/retraction/upload_image") { c ->
        c.me()
        val bytes = multipartFile(c)
        if (bytes.isEmpty()) refuse("user-9", "No file")
        s.uploads += bytes
        mapOf("url" to "${c.base}/media/upload/${s.uploads.size}")
    }

    // Inbox and push
    get("msg_center/api/system_inbox/list") { c ->
        val user = c.me()
        val toId = c.int("toId", Int.MAX_VALUE).let { if (it <= 0) Int.MAX_VALUE else it }
        // The app sends the first id of the batch it has as toId: a batch is the `limit` newest
        // messages older than that, oldest first.
        (s.seed.inbox + user.messages).filter { it.id < toId }.sortedByDescending { it.id }.take(c.int("limit", 20)).reversed().map {
            mapOf("id" to it.id, "inboxUserRecordId" to it.id, "inboxId" to it.id, "title" to it.title, "content" to it.content,
                "imgUrl" to c.image(it.imgUrl.ifEmpty { "inbox.png" }), "coverImgUrl" to if (it.imgUrl.isEmpty()) "" else c.image(it.imgUrl),
                "jumpType" to it.jumpType, "jumpValue" to it.jumpValue,
                "readStatus" to if (it.id in user.readMessages) 1 else 0,
                "createTime" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(it.createTime).time.toString())
        }
    }
    post("msg_center/api/system_inbox/makeAsRead") { c ->
        val user = c.me()
        val all = s.seed.inbox + user.messages
        if (c.bool("readAll")) user.readMessages += all.map { it.id }
        else all.firstOrNull { it.id == c.int("inboxUserRecordId") }?.let { user.readMessages += it.id } ?: refuse("msg-1", "No such message")
        all.count { it.id !in user.readMessages }
    }
    post("msg_center/api/fcm_user") { c -> c.me().extend["fcmToken"] = c.str("registerToken") ?: ""; null }
    post("msg_center/api/push/click") { c -> s.events += "push/click " + c.body; null }
    post("error_push") { c -> s.events += "error " + c.body; null }
    post("product_action_event") { c -> s.events += "action " + c.body; 1 }
}

/** The first file part of a multipart body. */
fun multipartFile(c: Call): ByteArray {
    val boundary = c.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"') ?: return ByteArray(0)
    val text = String(c.raw, Charsets.ISO_8859_1)
    val part = text.split("--$boundary").firstOrNull { it.contains("filename=") } ?: return ByteArray(0)
    val start = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return ByteArray(0)
    return part.substring(start + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
}
