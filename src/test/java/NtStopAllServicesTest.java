/*
 * Checks NtStopAllServices against a tab-separated service table whose file path comes from the
 * NT_SERVICES environment variable. Each table line holds a service name, its state and its image
 * path. Tests write or delete that file before calling installAction, then read it back or compare
 * the exception message.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import org.junit.Test;

public class NtStopAllServicesTest
{
   /**
    * NT_SERVICES must be set before this class loads, since the path is resolved once here.
    */
   private static final Path TABLE = Paths.get(System.getenv("NT_SERVICES"));

   private final NtStopAllServices action = new NtStopAllServices();

   /**
    * Builds the single oracle_home input that the action looks up by name.
    */
   private static Vector home(String oracleHome)
   {
      Vector inputs = new Vector();
      inputs.add(new OiilActionInputElement("oracle_home", oracleHome));
      return inputs;
   }

   /**
    * Runs installAction expecting OiilActionException; the stub exception formats its message as
    * "code: description".
    */
   private String failure(Vector inputs)
   {
      return assertThrows(OiilActionException.class, () -> action.installAction(inputs, new Vector())).getMessage();
   }

   @Test
   public void descriptionNamesTheOracleHome()
   {
      String text = "Stops all Oracle services whose ImagePath includes Oracle Home: ";
      assertEquals(text + "/ora92", action.getDescription(home("/ora92")));
      // With no oracle_home input, the description ends in the text "null".
      assertEquals(text + "null", action.getDescription(new Vector()));
   }

   @Test
   public void bundleGivesTextOrNoTranslation()
   {
      assertEquals("A service could not be stopped.", ServiceProcessRes.getString("stop_service_failed_desc"));
      assertEquals("No translation found for x", ServiceProcessRes.getString("x"));
   }

   @Test
   public void stopsJustTheRunningServicesUnderTheHome() throws Exception
   {
      // Only the lines whose image path contains /ora92 should switch to STOPPED, while the /ora10
      // line must come back unchanged.
      List<String> table = Arrays.asList("Db\tRUNNING\t/ora92/bin/oracle db", "Other\tRUNNING\t/ora10/bin/oracle",
                                         "Listener\tRUNNING\t/ora92/bin/tnslsnr");
      Files.write(TABLE, table);
      action.installAction(home("/ora92"), new Vector());
      assertEquals(Arrays.asList("Db\tSTOPPED\t/ora92/bin/oracle db", table.get(1), "Listener\tSTOPPED\t/ora92/bin/tnslsnr"),
                   Files.readAllLines(TABLE));
   }

   @Test
   public void failuresGiveTheCodeAndItsDescription() throws Exception
   {
      String noHome = "no_oracle_home: No Oracle home was given to the action.";
      assertEquals(noHome, failure(new Vector()));
      // An empty home fails with the same code as a missing one.
      assertEquals(noHome, failure(home("")));
      // Without the table file, the action fails at opening the service manager instead of at the
      // home check.
      Files.deleteIfExists(TABLE);
      assertEquals("open_scm_failed: The service control manager could not be opened.", failure(home("/ora92")));
   }
}
