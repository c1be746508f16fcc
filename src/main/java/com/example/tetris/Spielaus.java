/*
 * Game-over screen: it takes the score and a stop text from MainActivity's static getters and
 * shows them beside the record and record holder stored in the "Tetris" preferences. When the
 * score beats the record, it saves the score as the new record and announces it with a toast and a
 * sound. One button resets the score and opens MainActivity again; the other just closes this
 * screen.
 */
package com.example.tetris;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Spielaus extends AppCompatActivity implements View.OnClickListener {
    private int rekord;
    private static int punkte;
    private TextView rekordAnzeige, punkteStand;
    private Button bneu, bende;
    private static String gestoppt;
    private String rekordhalter;
    private TextView rekordhalteranzeige, halter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spielaus);

        // sammelt Daten
        punkte = MainActivity.gibPunkte();

        // speichert Daten in TextViews ab
        punkteStand=findViewById(R.id.punkteStand);
        punkteStand.setText(Integer.toString(punkte));

        gestoppt = MainActivity.gibText();
        // Only the text "nein" is swapped for the game-over message; any other text is shown
        // unchanged.
        if ("nein".equals(gestoppt)) {
            gestoppt = "Spiel aus !!!";
        }
        TextView spielAus = findViewById(R.id.spielAus);
        spielAus.setText(gestoppt);


        // Buttons und Listener
        bneu = findViewById(R.id.bneu);
        bende = findViewById(R.id.bende);
        bneu.setOnClickListener(this);
        bende.setOnClickListener(this);


        // Rekordanzeige
        // laden
        SharedPreferences pref = getSharedPreferences("Tetris", MODE_PRIVATE);
        // Defaults to 0 when nothing is stored yet, so the first game with at least one point sets
        // a record.
        rekord = pref.getInt("REKORD", 0);
        rekordAnzeige =   findViewById(R.id.rekord);
        rekordAnzeige.setText(Integer.toString(rekord));

        rekordhalter=pref.getString("REKORDHALTER","?");
        halter=findViewById(R.id.ehalter);
        halter.setText(rekordhalter);

        // Rekord neu speichern
        if (punkte > rekord) {
            Toast.makeText(this, "Neuer Rekord", Toast.LENGTH_SHORT).show();
            MainActivity.abspielen(12, 0.5f);  // spielt einen Sound ab
            rekord = punkte;
            rekordAnzeige.setText(Integer.toString(rekord));
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("REKORD", rekord);
            // commit writes synchronously, so the new record is saved before onCreate goes on.
            editor.commit();
        }
    }


    // spielt noch eine Partie
    private void neuesSpiel() {
        MainActivity.setzePunkte(0);
        MainActivity.abspielen(0,1);
        // Finishing this screen keeps it from staying in the back stack under the new game.
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }


    // Listener für die Buttons bneu und bende
    @Override
    public void onClick(View w) {
        int id = w.getId();
        if (id == R.id.bneu) {
            neuesSpiel();
        }
        // Unlike bneu, this closes the screen without resetting the score.
        if (id == R.id.bende) {
            finish();
        }
    }


}
