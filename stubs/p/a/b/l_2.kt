// Stand-in for greenrobot EventBus's @Subscribe under its shrunk name: the same annotation.
package p.a.b

typealias l_2 = org.greenrobot.eventbus.Subscribe
