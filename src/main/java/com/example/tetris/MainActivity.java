/*
 * Opens the Spielaus activity at once and finishes itself, and keeps a score and a text in static
 * fields that other activities read and set; abspielen plays a short tone.
 */
package com.example.tetris;

import android.content.Intent;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    private static int punkte;
    private static String text = "nein";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // das Spiel selbst ist nicht Teil dieses Codes: weiter zum Spielende
        startActivity(new Intent(this, Spielaus.class));
        finish();
    }

    public static int gibPunkte() { return punkte; }

    public static void setzePunkte(int p) { punkte = p; }

    public static String gibText() { return text; }

    // spielt Ton nr mit Lautstärke 0 bis 1
    public static void abspielen(int nr, float lautstaerke) {
        // Volume 0 to 1 is scaled to ToneGenerator's 0 to 100 range, e.g. 0.5 gives 50, and each
        // tone lasts 200 ms.
        new ToneGenerator(AudioManager.STREAM_MUSIC, (int) (lautstaerke * 100)).startTone(nr, 200);
    }
}
