package json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Customize keeps a copy of the template through the Gson facade's one-argument fromJson. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JsonParserTest {
    @Test
    public void duplicateCopiesTemplate() {
        Template template = Template.getDefaultTemplate();
        template.setId(7);
        Template copy = Template.duplicate(template);
        assertNotSame(template, copy);
        assertEquals(7, copy.getId());
        assertTrue(copy.isDefault());
    }
}
