import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ServiceProcessRes
{
   /**
    * The bundle is loaded once when the class initializes; if it is missing, initialization fails
    * and every later use of this class throws an Error.
    */
   static ResourceBundle rb = ResourceBundle.getBundle("resources/libExceptions");
   /* PUBLIC API */
   /**
    * Given a key return the corresponding string.
    * If no resource is found for the key a "No translation found" message
    * naming the key is returned.
    * @param key
    * @return a String
    */
   public static String getString(String key)
   {
      return getString(key, "No translation found for " + key);
   }
   /* PUBLIC API */
   /**
    * Given a key return the corresponding string.
    * If no string is found for the key the default is used.
    * @param key
    * @param dfltMsg
    * @return a String
    */
   public static String getString(String key, String dfltMsg)
   {
      String retString = null;
      try {
         retString = rb.getString(key);
      }
      catch (MissingResourceException mre) {
         // Callers never see MissingResourceException for an unknown key; they get the supplied
         // default instead.
         retString = dfltMsg;
      }
      return retString;
   }
   /**
    * Get the resource bundle
    * @return the resource bundle
    */
   public static ResourceBundle getBundle()
   {
      return rb;
   }
}
