import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import org.junit.Test;

public class NtStopAllServicesTest
{
   private static Vector home(String oracleHome)
   {
      Vector inputs = new Vector();
      inputs.add(new OiilActionInputElement("oracle_home", oracleHome));
      return inputs;
   }

   @Test
   public void descriptionNamesTheOracleHome()
   {
      NtStopAllServices action = new NtStopAllServices();
      assertTrue(action.getDescription(home("C:\\ora92")).endsWith("Oracle Home: C:\\ora92"));
      assertTrue(action.getDescription(new Vector()).endsWith("Oracle Home: null"));
   }

   @Test
   public void bundleGivesTextOrNoTranslation()
   {
      assertEquals("A service could not be stopped.", ServiceProcessRes.getString("stop_service_failed_desc"));
      assertEquals("No translation found for nothing", ServiceProcessRes.getString("nothing"));
   }
}
