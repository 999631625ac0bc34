package app.event

/**
 * A WeChat response, posted on EventBus by the WeChat callback entry: type is the response's
 * command type (2 = a message sent to WeChat), errCode its result (0 ok, -2 cancelled, -4 denied).
 */
class WeiXinEvent(val type: Int, val errCode: Int)
