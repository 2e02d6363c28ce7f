/*
 * Lists letter-writing topics from a fixed string array and opens Brief_a1_001 for the tapped
 * topic. onCreate sets the layout, shows the banner, then binds the array to the ListView, whose
 * click handler sends the row position.
 */
package com.taltato.deutschlernen_1.brief_a2_b1;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;

public class Brief_a1_001_chrom extends AppCompatActivity {

    /**
     * Eight titles, each shown as one row whose position equals its array index. Positions
     * therefore run from 0 to 7, and the order here decides which index each title sends.
     */
    private static final String[] brief_a1 = {
            "اكتب رسالة  إلى فندق ",

            "رسالة اعتذار عن موعد",

            "لديك عطلة وتود السفر مع صديقتك فتكتب لها رسالة",

            "وجدت شقة  فتكتب رسالة تطلب مساعدة من صديقك",

            "ترغب في زيارة صديقك علي في مولهايم. اكتب بريدًا إلكترونيًا",


            "تريد تعلم اللغة الألمانية مع صديقتك  خلال عطلة نهاية الأسبوع فتكتب لها رسالة",

            "ترغب في دعوة زميك وزميلتك الى الشقة الخاصة بك فتكتب لهم رسالة",

            "دعوة بعض الموظفين لتناول العشاء",

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.geschichten_istview_no_ads);

        setupAds();
        initializeListView();
    }

    private void setupAds() {
        Ads.showBanner(this, findViewById(R.id.adViewParent));
    }

    private void initializeListView() {
        ListView listView = findViewById(R.id.lstview_no_ads);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.geschichten_raw_no_ads, R.id.textitme_raw_no_ads, brief_a1);
        listView.setAdapter(adapter);

        // The zero-based position is sent under "brief_a1", and the receiving activity must read
        // that exact key.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, Brief_a1_001.class);
            intent.putExtra("brief_a1", position);
            startActivity(intent);
        });
    }
}
