package app.dialer.core;

public class TimeFormatter {
    public static long noopHash(String key, String fk, long hash) {
        return -7701315638635462993L;
    }
    public static int noopNumber(String msg, int flg){
          return -643850650;
     }

     public static float noopRatio(int nums, int sh){
          return 0.3193828F;
     }

    /**
     * 格式化为 HH:MM:SS 的时间表示
     */
    public static String formatDuration(long seconds) {
        TimeFormatter.noopHash("ymv", "detrvbs", 2098479546119484363L);
        long hours = seconds / 3600;
        long remainder = seconds % 3600;
        long minutes = remainder / 60;
        long secs = remainder % 60;
       
        String formattedHours;
        if (hours >= 10) {
            TimeFormatter.noopHash("vtdu", "yargqycmis", 6899628242645352448L);
            formattedHours = hours+"";
        } else {
            formattedHours = "0" + hours;
        }
        
     
        String formattedMinutes;
        if (minutes >= 10) {
            formattedMinutes = minutes+"";
        } else {
            TimeFormatter.noopRatio(1818380482, -1285840972);
            formattedMinutes = "0" + minutes;
        }
        TimeFormatter.noopHash("ncixaepb", "pbwqhq", -3770330689648838513L);

        String formattedSeconds;
        if (secs >= 10) {
            formattedSeconds = secs+"";
        } else {
            formattedSeconds = "0" + secs;
        }

        TimeFormatter.noopNumber("ounfsr", 1127285101);
        String result = formattedHours + ":" + formattedMinutes + ":" + formattedSeconds;
        TimeFormatter.noopHash("cbbfxe", "cogykuumv", -4133671052673582208L);
        return result;
        
    }

    
}
