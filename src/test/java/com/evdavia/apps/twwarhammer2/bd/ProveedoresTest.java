package com.evdavia.apps.twwarhammer2.bd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;

import com.evdavia.apps.twwarhammer2.ConDatos;

import org.junit.Before;
import org.junit.Test;

/** The providers' addresses of one row, over the data LoadingData loaded. */
public class ProveedoresTest extends ConDatos {
    private ContentResolver resolver;

    @Before
    public void cargar() throws Exception {
        resolver = arrancar().getContentResolver();
    }

    @Test
    public void losEfectosDeUnidadSeDanPorSuDireccionYPorId() {
        assertNotNull(resolver.getType(ContentProviderEffectsUnits.CONTENT_URI));
        Cursor c = resolver.query(ContentUris.withAppendedId(ContentProviderEffectsUnits.CONTENT_URI, 3), null, null, null, null);
        assertEquals(1, c.getCount());
        assertEquals(3, c.getInt(c.getColumnIndex("_id")));
        c.close();
    }
}
