/*
 * Lists B1 letter-writing tasks (titles in Arabic) and opens the letter screen for the tapped row.
 * The position of the tapped row is sent as the "brief_b1" extra. The array starts with an empty
 * string, so a blank row sits at position 0 and the thirteen real titles take positions 1 to 13.
 */
package com.taltato.deutschlernen_1.brief_a2_b1;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;

public class Brief_b1_001_chrom extends AppCompatActivity {

    /**
     * Only the row's position is sent, not its text, so reordering or inserting entries changes
     * which letter opens.
     */
    String[] brief_b1 = {"", "لقد اشتريت هاتفًا محمولًا من الإنترنت بعد بضعة أيام تعطل", "لقد قرأت اعلان عن شقة وأعجبتك فتكتب رسالة", "فقدت بطاقة التامين الصحي فتكتب رسالة", "تذهب الى حفلة وتخطط لشراء هدية", "حصلت على رسالة من صديقك ويسأل عنك اكتب له الرد المناسب", "كسر ابنك جهاز التلفون اثناء اللعب ولديك تأمين فتكتب رسالة لشركة التامين"
            , "أنت بحاجة إلى لغرفة مفردة هادئة ،مع فطور ، لثلاث ليالٍ فتكتب رسالة الى الفندق", "أنت تحضر دورة اللغة الألمانية. لا يمكنك الانضمام إلى الفصل هذا الأسبوع", "دعوى و تخطيط لحفة واللقاء مع زملاء الدراسة من الماضي"
            , "قرات اعلان عل  وضيفة وتقدم طلب عليها", "صديقك مريض تكتب رسالة له", "تطلب من صديقك ان يساعدك في الشقة الجديدة", "تطلب من صديقك ان ينوب عنك"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.geschichten_istview_no_ads);


        // This must run after setContentView so that findViewById can find views in the inflated
        // layout.
        Ads.showBanner(this, findViewById(R.id.adViewParent));
        ListView listView = findViewById(R.id.lstview_no_ads);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.geschichten_raw_no_ads, R.id.textitme_raw_no_ads, brief_b1);
        listView.setAdapter(arrayAdapter);

        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(Brief_b1_001_chrom.this, Brief_b1_001.class);
            // For example, tapping the hotel-room entry sends 7.
            intent.putExtra("brief_b1", position);
            startActivity(intent);

        });

    }
}
