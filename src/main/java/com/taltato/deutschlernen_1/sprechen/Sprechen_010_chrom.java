/*
 * Lists ten Arabic topic labels and opens Sprechen_010 with the tapped row's zero-based index,
 * which that screen turns into a page number. The ten entries pair with pages 1.html to 10.html in
 * the extracted archive, so the array's order and length must stay in step with those pages.
 */
package com.taltato.deutschlernen_1.sprechen;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;

public class Sprechen_010_chrom extends AppCompatActivity {
    /**
     * Entry order decides the page: the first label leads to 1.html and the last to 10.html.
     */
    private final String[] sprechenPhrases = {
            "كيفية التقديم لوظيفة في مجال برمجة الحاسوب",
            "التحضير لمقابلة عمل في مجال التسويق",
            "التقدم لوظيفة في صناعة الألعاب الإلكترونية",
            "كيفية البحث عن فرص تدريب مهني في تصميم الأزياء",
            "التقدم لوظيفة في مجال إدارة المشاريع",
            "خطوات بدء عمل حر كمستقل",
            "التقديم لوظيفة في مجال الصحافة والإعلام",
            "كيفية العثور على فرص عمل في مجال الطهي والضيافة",
            "كيفية التقديم لوظيفة في مجال الهندسة المدنية",
            "كيفية التحضير لمقابلة عمل في مجال التعليم"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.geschichten_istview_no_ads);

        Ads.showBanner(this, findViewById(R.id.adViewParent));

        ListView listView = findViewById(R.id.lstview_no_ads);
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.geschichten_raw_no_ads, R.id.textitme_raw_no_ads, sprechenPhrases));

        listView.setOnItemClickListener((parent, view, position, id) -> startSprechenActivity(position));
    }

    private void startSprechenActivity(int position) {
        Intent intent = new Intent(this, Sprechen_010.class);
        // Sprechen_010 reads this same key and falls back to 0, the first page, if it is missing.
        intent.putExtra("sprechen_010", position);
        startActivity(intent);
    }
}
