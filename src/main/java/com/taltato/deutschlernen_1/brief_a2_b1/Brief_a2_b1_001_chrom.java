/*
 * Lists ten letter topics and opens Brief_a2_b1_001 with the tapped index. That activity reads the
 * index under its folder() key, adds one and loads the matching HTML page from the brief_a2_b1
 * asset folder.
 */
package com.taltato.deutschlernen_1.brief_a2_b1;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;

public class Brief_a2_b1_001_chrom extends AppCompatActivity {
    /**
     * Index i selects asset page i + 1, so the first title maps to 1.html and the tenth to
     * 10.html. The titles must stay in the same order as those pages.
     */
    String[] brief_a2_b1 = {
            "صديقك يتصل بك ولم ترد على اتصاله  فتكتب له رسالة اعتذار ",
            "طلب صوفا من الانترنيت وتسأل عن تاريخ الوصول",
            "أسئلة حول آلات القهوة الخاصة بك",
            "رأيت الة القهوة  على الإنترنت ولدي بعض الأسئلة",
            "صديقك يقوم بدعوتك ولاتستطيع الذهاب فتكتب له رسالة اعتذار",

            "بسبب قدوم الصيف تكتب رسالة الى جيرانك من اجل عمل حفلة في المنزل",
            "بسبب تراكم الجرائد على درج البناية تكتب رسالة تطلب بها اغلاق باب البناية",
            "لقد طلبت الة قهوة  ولكنك حصلت على شيء مختلف فتكتب رسالة حول ارجاع او استبدال الطلب",
            " شخص ما يبيع عربة أطفال مستعملة مقابل 50 يورو.تريد شرائها",
            "لقد طلبت بنطال جينز واستلمت الطلب لكن كان المقاس كبير فتكتب رسالة تطلب بها ارجاع واستبدال الطلب",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.geschichten_istview_no_ads);
        Ads.showBanner(this, findViewById(R.id.adViewParent));

        ListView listView = findViewById(R.id.lstview_no_ads);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.geschichten_raw_no_ads,R.id.textitme_raw_no_ads,brief_a2_b1);
        listView.setAdapter(adapter);

        // "brief_a2_b1" equals what folder() returns in Brief_a2_b1_001, which is both the extra
        // key it reads and the asset folder name. With a different key, getInt there returns 0 and
        // 1.html is shown for every row.
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            Intent intent =new Intent(this,Brief_a2_b1_001.class);
            intent.putExtra("brief_a2_b1",i);
            startActivity(intent);
        });
    }
}
