package app.downloads;

import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Runnable that changes the observer set for one notification name in the center's map.
 */
public final class ObserverUpdateTask implements Runnable {
   public final int kind;
   public final NotificationCenter notificationCenter;
   public final String name;
   public final w6.c_2 observer;

   public ObserverUpdateTask(NotificationCenter notificationCenter, String name, w6.c_2 observer, int kind) {
      this.kind = kind;
      this.notificationCenter = notificationCenter;
      this.name = name;
      this.observer = observer;
   }

   @Override
   public final void run() {
      // kind 0 removes the observer for the name, any other kind adds it
      switch (this.kind) {
         case 0:
            {
               NotificationCenter center = this.notificationCenter;
               x6.j_2.f(center, "this$0");
               String name = this.name;
               x6.j_2.f(name, "$name");
               w6.c_2 observer = this.observer;
               x6.j_2.f(observer, "$observer");
               LinkedHashMap observers = center.observers;
               Set set = (Set) observers.get(name);
               // The set is rebuilt with the observer removed and stored back under the name, so
               // removing from a missing name still stores a set for that name.
               observers.put(name, k6.A_2.Z(set == null ? k6.u.a : set, observer));
               return;
            }
         default:
            {
               NotificationCenter center = this.notificationCenter;
               x6.j_2.f(center, "this$0");
               String name = this.name;
               x6.j_2.f(name, "$name");
               w6.c_2 observer = this.observer;
               x6.j_2.f(observer, "$observer");
               LinkedHashMap observers = center.observers;
               Set set = (Set) observers.get(name);
               // The set is rebuilt with the observer added; a missing entry starts from an empty
               // set.
               observers.put(name, k6.A_2.b0(set == null ? k6.u.a : set, observer));
               return;
            }
      }
   }
}
