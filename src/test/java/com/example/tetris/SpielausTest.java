/*
 * Robolectric tests of Spielaus: zeige stores a score in MainActivity before creating Spielaus,
 * and the tests check the shown texts, the record toast and tone, and both buttons.
 */
package com.example.tetris;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;

@RunWith(RobolectricTestRunner.class)
public class SpielausTest {
    private Spielaus zeige(int punkte) {
        MainActivity.setzePunkte(punkte);
        return Robolectric.setupActivity(Spielaus.class);
    }

    private String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    /**
     * Gives the class of the next activity that a started, as recorded by Robolectric's shadow.
     */
    private String gestartet(Activity a) { return shadowOf(a).getNextStartedActivity().getComponent().getClassName(); }

    @Test
    public void start() {
        assertEquals(Spielaus.class.getName(), gestartet(Robolectric.setupActivity(MainActivity.class)));
    }

    @Test
    public void anzeigeUndRekord() {
        Spielaus s = zeige(5);
        assertEquals("5", text(s, R.id.punkteStand));
        assertEquals("Spiel aus !!!", text(s, R.id.spielAus));
        assertEquals("?", text(s, R.id.ehalter));
        assertEquals("5", text(s, R.id.rekord));
        assertEquals("Neuer Rekord", ShadowToast.getTextOfLatestToast());
        assertEquals(12, ShadowToneGenerator.getPlayedTones().get(0).type());
        // Clearing toasts makes the null check below see only the second activity; a second game
        // with the same 5 points leaves the record at 5 with no toast, so an equal score is no new
        // record.
        ShadowToast.reset();
        assertEquals("5", text(zeige(5), R.id.rekord));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void knoepfe() {
        Spielaus s = zeige(3);
        // bneu must reset the score to 0 and start MainActivity again.
        s.findViewById(R.id.bneu).performClick();
        assertEquals(0, MainActivity.gibPunkte());
        assertEquals(MainActivity.class.getName(), gestartet(s));
        s = zeige(3);
        // bende must finish Spielaus.
        s.findViewById(R.id.bende).performClick();
        assertTrue(s.isFinishing());
    }
}
