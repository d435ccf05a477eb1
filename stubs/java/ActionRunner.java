// Stand-in for the installer (the host): hands NtStopAllServices its inputs and runs it.
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilActionInputElement;

public class ActionRunner
{
   public static void main(String[] args)
   {
      Vector inputs = new Vector();
      if (args.length > 0) {
         inputs.add(new OiilActionInputElement("oracle_home", args[0]));
      }
      OiilAction action = new NtStopAllServices();
      System.out.println(action.getDescription(inputs));
      try {
         action.installAction(inputs, new Vector());
      }
      catch (OiilActionException e) {
         System.out.println(e.getMessage());
         System.exit(1);
      }
      System.out.println("Done: services stopped.");
   }
}
