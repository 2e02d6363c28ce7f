/*
 * Shows a list of ten Arabic phrase labels and, when one is tapped, opens Sprechen_009 with that
 * row's index. The array order fixes the index sent, so reordering or inserting entries changes
 * which content the next screen receives for each label.
 */
package com.taltato.deutschlernen_1.sprechen;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;

public class Sprechen_009_chrom extends AppCompatActivity {

    /**
     * Row labels in display order; ArrayAdapter maps position 0 to the first entry, so a tap on
     * the third row sends 2.
     */
    private final String[] sprechenPhrases = {
        "البحث عن تدريب مهني في كهرباء صناعية",
        "البحث عن تدريب مهني في كهرباء السيارات",
        "البحث عن تدريب مهني في كهرباء المنازل",
        "البحث عن تدريب مهني في الطاقة الشمسية",
        "البحث عن تدريب مهني في مجال الدهان",
        "التقدم لوظيفة في مجال الكهرباء الصناعية",
        "التقدم لوظيفة في مجال الكهرباء السيارات",
        "التقدم لوظيفة في مجال الكهرباء المنازل",
        "التقدم لوظيفة في مجال الكهرباء الشمسية",
        "التقدم لوظيفة في مجال  الدهان"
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
        Intent intent = new Intent(this, Sprechen_009.class);
        // The zero-based list position is passed unchanged under this key.
        intent.putExtra("sprechen_009", position);
        startActivity(intent);
    }
}
