/*
 * Builds a list screen whose items come from a fixed JSON array embedded in the code, not from
 * storage or the network. onCreateView inflates the shared list layout and hands the binding to
 * initView. initView parses the array with Gson into an ArrayList of Data and wraps it in an
 * IndexAdapter, which is set on the layout's rcv view. Nothing is kept in fields, so every new
 * view parses the text again and gets a fresh list and adapter. Instances are made through
 * newInstance, which passes no arguments.
 */
package com.jz.dldj

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jz.dldj.databinding.FragmentListCommonBinding

/**
 * Holds no state of its own, so a recreated fragment rebuilds the same list from the constant JSON
 * with nothing to save or restore.
 */
class IndexFragment : BaseFragment() {

    /**
     * Runs each time the fragment needs a view, including after its old view was destroyed on the
     * back stack, so the parse and adapter setup below repeat with it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself, and attaching it here as well would add the view twice.
        val binding = FragmentListCommonBinding.inflate(inflater, container, false)
        // The adapter is set before the root is returned, so the list already has its data the
        // first time it is laid out.
        initView(binding)
        // Returning binding.root is the only link to the binding, which no field keeps, so nothing
        // holds the views after the fragment drops them.
        return binding.root
    }

    /**
     * Takes the freshly inflated binding and fills its list, and needs no state beyond that
     * binding.
     */
    fun initView(binding: FragmentListCommonBinding) {
        // The TypeToken subclass records the full generic type ArrayList<Data>, which a plain
        // class literal would lose to erasure, so Gson builds Data objects rather than generic
        // maps. The text holds 10 objects with ids 5 through 14, each with the keys id,
        // theater_id, title, num, performer, director, desc, cover_url, bg_cover, sort, created_at
        // and updated_at. How these keys fill Data depends on that class. Edits must keep the text
        // valid JSON, since a Gson parse error throws inside onCreateView.
        val datas = Gson().fromJson<ArrayList<Data>>("[\n" +
                "    {\n" +
                "        \"id\": 5,\n" +
                "        \"theater_id\": 0,\n" +
                "        \"title\": \"赖上漂亮女总裁\",\n" +
                "        \"num\": 96,\n" +
                "        \"performer\": \"鲜嘉臣，李兼任\",\n" +
                "        \"director\": \"张哲\",\n" +
                "        \"desc\": \"公司女总裁醒来发现自己身处陌生房间，身边还睡着一个陌生的男人，以为自己遭到了色狼。熟不知这名陌生男子竟是江湖上名声显赫的君上。有军上的帮助，一次次为女总裁化解了各种危机。也帮助女总裁解开了许许多多的问题。\",\n" +
                "        \"cover_url\": \"https://mmbiz.qpic.cn/mmbiz_jpg/JlyMOaibZBDP7esGqT6MN35VJURwrbYn16fVicCia3wQ6ibpbjT3Kib6egSiaFXCAX2CIoGjBBeOvRBqdo22bAQeJciag/0?wx_fmt=jpeg\",\n" +
                "        \"bg_cover\": \"http://media.example/2022/03/2f6f2202203292059261490.jpg\",\n" +
                "        \"sort\": 1,\n" +
                "        \"created_at\": \"2022-03-30T16:25:29+08:00\",\n" +
                "        \"updated_at\": \"2022-03-30T16:25:29+08:00\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": 6,\n" +
                "        \"theater_id\": 0,\n" +
                "        \"title\": \"天降极品豪婿\",\n" +
                "        \"num\": 165,\n" +
                "        \"performer\": \"李兼任，闫金凤，刘月涛\",\n" +
                "        \"director\": \"张哲\",\n" +
                "        \"desc\": \"江东豪门王家独女，发下宁愿嫁给乞丐不愿意让父母安排婚事的誓言，负气嫁给路边年轻乞丐。因拒绝婚事，王家独女遭到各方势力打压，没想到竟然被这个乞丐赘婿一一轻松化解。捡来的女婿竟然是亿万富豪的唯一继承人！\",\n" +
                "        \"cover_url\": \"https://mmbiz.qpic.cn/mmbiz_jpg/Zu8RU42Tednia9AQcA8A31QjjAAV9Y9vlVKxHZU7AQibO644C9IHCQsDLhvEljtpgBk9q2rJ1ibsSNIURXKsPABRQ/0?wx_fmt=jpeg\",\n" +
                "        \"bg_cover\": \"http://media.example/2022/02/f3780202202111651317712.jpg\",\n" +
                "        \"sort\": 1,\n" +
                "        \"created_at\": \"2022-03-30T16:25:29+08:00\",\n" +
                "        \"updated_at\": \"2022-05-04T15:02:57+08:00\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": 7,\n" +
                "        \"theater_id\": 0,\n" +
                "        \"title\": \"神医赘婿\",\n" +
                "        \"num\": 111,\n" +
                "        \"performer\": \"贺廷栋，唐念，冯千禧\",\n" +
                "        \"director\": \"谢柏红\",\n" +
                "        \"desc\": \"三年前，神医门惨遭灭门，师父为掩护叶浩逃走而遭到黑衣人毒手。临死前，师父生怕仇家找到叶浩，将其内气封闭，并叮嘱叶浩三年内不可施展医术。逃出生天的叶浩多亏苏家老爷收留，做了苏家的上门女婿，封印解除的叶浩以出神入化的医术逐渐赢得了各方势力的支持，终于查出了当年神医门灭门惨案的真凶方老。\",\n" +
                "        \"cover_url\": \"https://mmbiz.qpic.cn/mmbiz_jpg/Lckgwu6100ldoicODia4gssOpqcGqpubgAQjozvbq4zd7VMsw93TjYfg29JYXkoDBBAlPqBwZUF1rUKYhaMDnyBw/0?wx_fmt=jpeg\",\n" +
                "        \"bg_cover\": \"https://mmbiz.qpic.cn/mmbiz_jpg/Is2HdNRcyiaNRdY8jMR2bA9FBnAcRZnVYZDY8GImYjqn6EFicVBwGuVGmZSCcwp4THS5AHXa1iaC9aT1V3c8MY1WQ/0?wx_fmt=jpeg\",\n" +
                "        \"sort\": 1,\n" +
                "        \"created_at\": \"2022-03-30T16:25:31+08:00\",\n" +
                "        \"updated_at\": \"2022-03-30T16:25:31+08:00\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": 8,\n" +
                "        \"theater_id\": 0,\n" +
                "        \"title\": \"超级赘婿之叶家风云\",\n" +
                "        \"num\": 106,\n" +
                "        \"performer\": \"邓威，胡冬晴，曹安迪\",\n" +
                "        \"director\": \"李超\",\n" +
                "        \"desc\": \"吴昊原名谢昊在小时候因为家族斗争，被迫离家自己的家族，老爷留了一块自己的玉佩给吴昊，作为日后相认的信物。离开家族的吴昊做起了外卖员，在叶家家主的指示下和叶雪结婚，做了叶家的上门女婿。\",\n" +
                "        \"cover_url\": \"https://mmbiz.qpic.cn/mmbiz_jpg/qFibCzR0LCuGo0ooLicvgGb9axNs6UOl3WyTYtNyTwp4AIZvYWOfo5s6DibLrDbnxHRsW1pJ53m4sZvmMicCY8v10A/0?wx_fmt=jpeg\",\n" +
                "        \"bg_cover\": \"http://media.example/2022/01/b9ea6202201302038012750.jpg\",\n" +
                "        \"sort\": 1,\n" +
                "        \"created_at\": \"2022-03-30T16:25:32+08:00\",\n" +
                "        \"updated_at\": \"2022-03-30T16:25:32+08:00\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": 9,\n" +
                "        \"theater_id\": 0,\n" +
                "        \"title\": \"废婿逆天\",\n" +
                "        \"num\": 101,\n" +
                "        \"performer\": \"李佳越，杨琪\",\n" +
                "        \"director\": \"李佳越\",\n" +
                "        \"desc\": \"一个毫不起眼的废物女婿，平时勤勤恳恳唯唯诺诺只会被众人欺辱看不起，从来也不会拒绝别人，谁承想他竟然拥有富可敌国的财富，反应过来的众人纷纷认错讨好他！\",\n" +
                "        \"cover_url\": \"http://media.example/2022/03/8b22f202203262058007449.jpg\",\n" +
                "        \"bg_cover\": \"http://media.example/2022/03/6c658202203292100472349.jpg\",\n" +
                "        \"sort\": 1,\n" +
                "        \"created_at\": \"2022-03-30T16:25:33+08:00\",\n" +
                "        \"updated_at\": \"2022-03-30T16:25:33+08:00\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": 10,\n" +
                "        \"theater_id\": 0,\n" +
                "        \"title\": \"护她周全\",\n" +
                "        \"num\": 40,\n" +
                "        \"performer\": \"正达，大红\",\n" +
                "        \"director\": \"李佳越\",\n" +
                "        \"desc\": \"小伙以真心试探女友和她家人的态度，没想到却惨遭恶霸哥哥诋毁和羞辱，一家子势利眼，小伙看到如此情况很是伤心，决定出手反击！结局大快人心\",\n" +
                "        \"cover_url\": \"https://mmbiz.qpic.cn/mmbiz_jpg/qFibCzR0LCuF5fsbrxbbJG4BiblHfrXm8s8Vdh9vDcBHsic1ib2wiavo4OI9enM3aCmH8IiabQCb90j6SlLjBD5ZyhcQ/0?wx_fmt=jpeg\",\n" +
                "        \"bg_cover\": \"http://media.example/2022/03/d8509202203292116153834.jpg\",\n" +
                "        \"sort\": 1,\n" +
                "        \"created_at\": \"2022-03-30T16:25:34+08:00\",\n" +
                "        \"updated_at\": \"2022-03-30T16:25:34+08:00\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": 11,\n" +
                "        \"theater_id\": 0,\n" +
                "        \"title\": \"废婿之天降巨富\",\n" +
                "        \"num\": 41,\n" +
                "        \"performer\": \"李佳越，大玲\",\n" +
                "        \"director\": \"李佳越\",\n" +
                "        \"desc\": \"穷小伙一直被女朋友家里人看不起，每次都受尽屈辱，谁知意外买的一件破烂玩意，竟给他带来了如此大的财运，有钱之后他决定回娘家教训一下这些个势利眼！\",\n" +
                "        \"cover_url\": \"https://mmbiz.qpic.cn/mmbiz_jpg/qFibCzR0LCuF5fsbrxbbJG4BiblHfrXm8sN1rqnWdbzNGQhEs8l2m51rFIIILSTPcibtsPhQZt0MWmOJomu5baribg/0?wx_fmt=jpeg\",\n" +
                "        \"bg_cover\": \"http://media.example/2022/03/2ee4720220329211417842.jpg\",\n" +
                "        \"sort\": 1,\n" +
                "        \"created_at\": \"2022-03-30T16:25:35+08:00\",\n" +
                "        \"updated_at\": \"2022-03-30T16:25:35+08:00\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": 12,\n" +
                "        \"theater_id\": 0,\n" +
                "        \"title\": \"农村豪婿之替身豪婿\",\n" +
                "        \"num\": 40,\n" +
                "        \"performer\": \"王朝，梦瑶\",\n" +
                "        \"director\": \"李佳越\",\n" +
                "        \"desc\": \"董事长假装破产去女友家拜访，上门提亲没想到女友一家人嫌弃他没钱还出言羞辱，被拒之门外，董事长终于体会到什么叫势利眼体会到了人间冷暖。\",\n" +
                "        \"cover_url\": \"https://mmbiz.qpic.cn/mmbiz_jpg/qFibCzR0LCuHTWAWwNbugu4ibZcUQ31UKctPYySwsHbw8YfKLJ1xjE1AS5MlZXy3gulFg5CAVsXnHJuDRoFo9c6A/0?wx_fmt=jpeg\",\n" +
                "        \"bg_cover\": \"http://media.example/2022/03/f3c7b202203292113201785.jpg\",\n" +
                "        \"sort\": 1,\n" +
                "        \"created_at\": \"2022-03-30T16:25:36+08:00\",\n" +
                "        \"updated_at\": \"2022-03-30T16:25:36+08:00\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": 13,\n" +
                "        \"theater_id\": 0,\n" +
                "        \"title\": \"傻妻不傻\",\n" +
                "        \"num\": 22,\n" +
                "        \"performer\": \"大红，正达\",\n" +
                "        \"director\": \"李佳越\",\n" +
                "        \"desc\": \"本以为是一个平凡的家庭聚会，没想到亲戚们各种攀比，儿媳被势利眼们当众瞧不起各种羞辱，知道情况后儿媳也不装了，摊牌自己是某公司大老板后惊呆众人，纷纷低下了头。\",\n" +
                "        \"cover_url\": \"https://mmbiz.qpic.cn/mmbiz_png/qFibCzR0LCuHTWAWwNbugu4ibZcUQ31UKcjOECNps6OOS7GaOefzxSFM43E46zMy0udmZte2841LUrE7aQCTicz4A/0?wx_fmt=png\",\n" +
                "        \"bg_cover\": \"http://media.example/2022/03/c6692202203292112074135.jpg\",\n" +
                "        \"sort\": 1,\n" +
                "        \"created_at\": \"2022-03-30T16:25:37+08:00\",\n" +
                "        \"updated_at\": \"2022-03-30T16:25:37+08:00\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": 14,\n" +
                "        \"theater_id\": 0,\n" +
                "        \"title\": \"女婿驾到之王者归来\",\n" +
                "        \"num\": 40,\n" +
                "        \"performer\": \"李佳越，杨琪\",\n" +
                "        \"director\": \"李佳越\",\n" +
                "        \"desc\": \"当年爸爸为了公司选择抛弃了儿子，没想到多年后儿子也成了某公司的大老板，期间救了一个女孩收留她在公司上班，公司里其他女员工看不顺眼说她说狐狸精，被老板听到大发雷霆\",\n" +
                "        \"cover_url\": \"https://mmbiz.qpic.cn/mmbiz_jpg/qFibCzR0LCuGHibDIPXTA2Q6o4mv5MeqqaQZvfGZpPhD5Ydib1MzTDPMGVbUeqLCLDoJw9MgmKBGDOtgiat8WnoGCQ/0?wx_fmt=jpeg\",\n" +
                "        \"bg_cover\": \"http://media.example/2022/03/933d0202203292111023046.jpg\",\n" +
                "        \"sort\": 1,\n" +
                "        \"created_at\": \"2022-03-30T16:25:39+08:00\",\n" +
                "        \"updated_at\": \"2022-03-30T16:25:39+08:00\"\n" +
                "    }\n" +
                "]",object :TypeToken<ArrayList<Data>>(){}.type)
        // The adapter receives the parsed list in array order, ids 5, 6, and so on up to 14, with
        // no sorting or filtering first; every entry has sort 1, so that field would not change
        // the order anyway.
        val adapter = IndexAdapter(datas)
        // Each call assigns a new adapter, so the list shown always comes from this parse and
        // never from an adapter left by an earlier view.
        binding.rcv.adapter = adapter
    }


    /**
     * A factory keeps creation in one place, so an arguments Bundle could be added here later
     * without touching callers.
     */
    companion object {
        /**
         * Each call returns a new fragment with no arguments, because all of its data comes from
         * the JSON inside initView.
         */
        fun newInstance() = IndexFragment()
    }
}
