/*
 * Addresses are compared through path(), the first line of each echoed reply, and payloads through
 * body(). The GET_STATUS request in each test only establishes which path is the command address.
 */
package me.samlss.ebs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The upload and the two deletes, and which of the printer's addresses each reaches.
 */
public class EBSFileTest extends PrinterTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void uploadImageSendsTheFileAndItsRequestToTheCommandAddress() throws Exception {
        File image = folder.newFile("dot.png");
        // Five bytes, so the printer's byte count can be checked.
        Files.write(image.toPath(), new byte[]{1, 2, 3, 4, 5});
        String commandPath = path(client.request(new EBSOpParameter(EBSOpParameter.Op.GET_STATUS)));

        client.uploadImage(new EBSImageUploadParameter(image.getPath(), "/images/dot.png"));

        // The upload is the second entry, after GET_STATUS.
        assertEquals(2, printer.received.size());
        String upload = printer.received.get(1);
        assertEquals(commandPath, path(upload));
        // The request field's text comes first, then the file line with its name and size; the
        // temporary folder path does not appear.
        assertEquals("request=ImagePath=/images/dot.png\ndot.png 5 bytes", body(upload));
    }

    @Test
    public void deletesGoToTheFileManagerAddress() throws Exception {
        String commandPath = path(client.request(new EBSOpParameter(EBSOpParameter.Op.GET_STATUS)));

        String project = client.request(new EBSDeleteProjectParameter("projects/label"));
        Reply dir = new Reply();
        // One delete is sent blocking and one async, so both client paths are covered.
        client.requestAsync(new EBSDeleteDirParameter("projects"), dir);
        String directory = dir.await();

        assertEquals("ProjectPath=projects/label", body(project));
        assertEquals("Directory=projects", body(directory));
        // Both deletes share one address, and it differs from the command address.
        assertEquals(path(project), path(directory));
        assertNotEquals(commandPath, path(project));
    }
}
