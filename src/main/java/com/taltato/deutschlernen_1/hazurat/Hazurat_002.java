/*
 * Returns one fixed lecture page and ignores the pageNumber that Spiele_001 passes in.
 */
package com.taltato.deutschlernen_1.hazurat;

import com.taltato.deutschlernen_1.spiele.Spiele_001;

/**
 * Spiele_001's page screen on lecture 2 alone.
 */
public class Hazurat_002 extends Spiele_001 {

    @Override
    protected String pageUrl(int pageNumber) {
        return "https://lernseite.example/wp-include/app_pro/lernen/deutsch/hazurat/002.htm";
    }
}
