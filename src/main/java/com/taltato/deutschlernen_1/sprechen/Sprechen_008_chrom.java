/*
 * Shows ten Arabic topic titles in a list and opens Sprechen_008 on a tap, passing the row
 * position so that page position + 1 is loaded.
 */
package com.taltato.deutschlernen_1.sprechen;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;

public class Sprechen_008_chrom extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.geschichten_istview_no_ads);

        Ads.showBanner(this, findViewById(R.id.adViewParent));

        ListView listView = findViewById(R.id.lstview_no_ads);

        // Order defines the mapping to pages: entry p opens (p + 1).html, so the fourth title
        // opens 4.html.
        final String[] sprechenPhrases = {
                "كيفية إرسال الطرود بشكل فعال إلى مكتب البريد",
                "تجربتي مع سيارات الاجرة",
                "التقاط صور احترافية",
                "طلب الزهور",
                "اتخطيط لرحلة",
                "خطة اجازة",
                "أول يوم في الوظيفة الجديدة: نصائح للتكيف بسرعة",
                "كيفية التحضير لمقابلة عمل ناجحة",
                "كلب الجيران",
                "طلب مساعدة في الواجبات المدرسية",
        };

        // Binds each string to the textitme_raw_no_ads TextView of the geschichten_raw_no_ads row
        // layout.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this, R.layout.geschichten_raw_no_ads, R.id.textitme_raw_no_ads, sprechenPhrases
        );

        listView.setAdapter(adapter);

        listView.setOnItemClickListener((adapterView, view, position, id) ->
                startSprechenActivity(position)
        );
    }

    private void startSprechenActivity(int position) {
        Intent intent = new Intent(this, Sprechen_008.class);
        // Has to match Sprechen_008's TAG, the key it reads with getIntExtra; otherwise every row
        // would fall back to 1.html.
        intent.putExtra("sprechen_008", position);
        startActivity(intent);
    }
}
