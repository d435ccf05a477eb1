// Stand-in for the installer's exception for a failed action.
package oracle.sysman.oii.oiil;

public class OiilActionException extends Exception
{
   public OiilActionException(String code, String description)
   {
      super(code + ": " + description);
   }
}
