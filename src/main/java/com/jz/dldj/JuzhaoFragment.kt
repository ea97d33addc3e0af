/*
 * Builds the list shown by JuzhaoFragment from an inline string of cover URLs and video paths,
 * then sets a JuzhaoAdapter on the RecyclerView. onCreateView inflates the shared list layout and
 * hands its binding to initView, which parses the string into DataVM items. The parsing depends on
 * the string splitting into an even number of comma-separated pieces. Each even piece must be a
 * cover and the odd piece after it a video path.
 */
package com.jz.dldj

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.dldj.databinding.FragmentListCommonBinding

class JuzhaoFragment : BaseFragment() {

    companion object {
        /**
         * Takes no arguments, so every call returns a fresh fragment with no Bundle to restore.
         */
        fun newInstance(): JuzhaoFragment {
            return JuzhaoFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false so the fragment manager, not the inflater, attaches the root to the
        // container.
        val binding = FragmentListCommonBinding.inflate(inflater, container, false)
        initView(binding)
        return binding.root
    }

    /**
     * The RecyclerView must already have a layout manager from the layout, because only the
     * adapter is set here.
     */
    fun initView(binding: FragmentListCommonBinding) {
        // Comma-separated entries alternating between a cover URL and a video path
        val video = """
            https://cover.media.example/Fml8F_EECy4iDY__woB0SQVVL02R,
            /mp40419chuniangbiepao1.mp4
,
            https://cover.media.example/Fm_UZERQSdxzFA5XZnjsrwxA3Rwt,
            /mp4915guiyi1.mp4
,
            https://cover.media.example/FilzzZ__jybZMzxhMKqy4-vbXqAE,
            /mp4930jinfeng1.mp4
,
            https://cover.media.example/FqYXGon5yZ_Qxjb9QvJDBpwm45Ne,
            /mp40419chonghui1.mp4
,
            http://cover.media.example/2022/06/a9db4202206141512567787.jpg,
            /mp4juepinyishen1.mp4
,
            https://cover.media.example/FqWaChgHPAwH5FqIjLMO3wCBpSmY,
            /mp40326mingxinglaopo1.mp4
,
            https://cover.media.example/FoN0x2AJnP3UF22MGfJSHFhH6YGD,
            /mp40322wodecaifa1.mp4
,
            https://cover.media.example/FomQ6FOH_RKc6ngHJefBRl8ISc0q,
            /mp4longwang1.mp4
,
            https://cover.media.example/FvnJM04dSQdy2-X1c1rFz3N6Csd1,
            /mp40225fushaoguiiqiu1.mp4
,            
            https://cover.media.example/Fml8F_EECy4iDY__woB0SQVVL02R,
            /mp40419chuniangbiepao1.mp4
,            
            https://cover.media.example/Fm_UZERQSdxzFA5XZnjsrwxA3Rwt,
            /mp4915guiyi1.mp4
,            
            https://cover.media.example/FilzzZ__jybZMzxhMKqy4-vbXqAE,
            /mp4930jinfeng1.mp4
,            
            https://cover.media.example/FqYXGon5yZ_Qxjb9QvJDBpwm45Ne,
            /mp40419chonghui1.mp4
,            
            http://cover.media.example/2022/06/a9db4202206141512567787.jpg,
            /mp4juepinyishen1.mp4
,            
            https://cover.media.example/FqWaChgHPAwH5FqIjLMO3wCBpSmY,
            /mp40326mingxinglaopo1.mp4
,            
            https://cover.media.example/FoN0x2AJnP3UF22MGfJSHFhH6YGD,
            /mp40322wodecaifa1.mp4
,            
            https://cover.media.example/FomQ6FOH_RKc6ngHJefBRl8ISc0q,
            /mp4longwang1.mp4
,            
            https://cover.media.example/FvnJM04dSQdy2-X1c1rFz3N6Csd1,
            /mp40225fushaoguiiqiu1.mp4
,            
            https://cover.media.example/FlyhTRNSfxdnh4yLIzByz85ii9QO,
            /mp40207mengbaokuangbiao1.mp4
,            
            https://cover.media.example/FpNagl1UuiFMYfJBgIQbchvBLazM,
            /mp40303changsheng1.mp4
,            
            https://cover.media.example/FvZ2GSUNKk-5rzEaoKsLRWKPVw1u,
            /mp40304tiancaimengbao1.mp4
,            
            https://cover.media.example/Fv6osN12lzL1Ednpi_w_ansJd9xH,
            /mp41201nvpei1.mp4
,            
            https://cover.media.example/Fpin_Mh00Y-4jnpUrroeDPPFpu4r,
            /mp4Ychaojishenji1gai.mp4
,            
            https://cover.media.example/FsufASGbJcwUxH4rk-nzDtfF7p0u,
            /mp40321lizonggurengai1.mp4
,            
            https://cover.media.example/FjpvU9K99cp9NAfHDP1KcMeGoQgy,
            /mp4Z0313rehuojiaoqi1.mp4
,            
            https://cover.media.example/FmpFMhgosybvC_8lJ25mTNJf2g7n,
            /mp40323shenhaobaoan1.mp4
,            
            https://cover.media.example/Fl1JO8F9u5rIx5M9wldTuk29Sgm5,
            /mp40320diyibanmengbao1.mp4
,            
            https://cover.media.example/FllMGqvtCI2oYcHF04AwXU2DkviQ,
            /mp40328dujunfu1.mp4
,            
            https://cover.media.example/FnGRn8HCHT5iyIe9Y6LU8JDMWvSj,
            /mp40324zuiqiangguye1.mp4
,            
            https://cover.media.example/Fu4Oiab2VktXY9p5rRknMuN9y5le,
            /mp40322wochengshenhao1.mp4
,            
            https://cover.media.example/FqI2GGGkKDwxHpHdYRey8UO00Hpj,
            /mp40415shuxiaojie1.mp4
,            
            https://cover.media.example/Ftw1jWK_EpDRt_fff3K09tAML8in,
            /mp40411qiuai1.mp4
,            
            https://cover.media.example/FvPYixefFU953Us-_Nmao3gRMhKe,
            /mp40418huguoshenyi1.mp4
,            
            https://cover.media.example/Fil5UgP_iiME2cD_oAE-VsQNPsaU,
            /mp40511wupiantou1.mp4            
        """.trimIndent().split(",")

        // Pairs that appear more than once in the string, such as the first nine, become separate
        // rows. The list shows those rows twice.
        val list = ArrayList<JuzhaoAdapter.DataVM>()
        // Steps by two so i always points at a cover. This needs the piece count to be even, or
        // video[i + 1] on the last step goes past the end. A comma inside any URL would shift
        // every later pair.
        for (i in 0 until video.size step 2) {
            // Pieces still carry the newlines and indentation around each comma, and trim removes
            // them. For example, the piece after the first cover becomes
            // "/mp40419chuniangbiepao1.mp4".
            val cover = video[i].trim()
            val videoUrl = "http://video.media.example" + video[i + 1].trim()
            val dataVM = JuzhaoAdapter.DataVM(cover, videoUrl)
            list.add(dataVM)
        }
        // The adapter keeps a reference to this list rather than copying it, so later changes to
        // list would affect what it shows.
        val adapter = JuzhaoAdapter(list)
        binding.rcv.adapter = adapter
    }
}
